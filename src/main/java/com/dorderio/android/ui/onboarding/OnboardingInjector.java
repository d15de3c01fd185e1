/*
 * Entry point through which an OnboardingActivity receives its injected dependencies.
 */
package com.dorderio.android.ui.onboarding;

/** Injects OnboardingActivity; the activity component implements it. */
public interface OnboardingInjector {
  void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
