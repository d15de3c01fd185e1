/*
 * Entry point through which an SDPOnboardingActivity receives its injected dependencies.
 */
package com.dorderio.android.ui.sdp.onboarding;

/** Injects SDPOnboardingActivity; the activity component implements it. */
public interface SdpOnboardingComponent {
  void inject(SDPOnboardingActivity sDPOnboardingActivity);
}
