/*
 * Entry point through which an existing OnboardingLanguageActivity receives its injected
 * dependencies.
 */
package com.dorderio.android.ui.onboarding;

/** Injects OnboardingLanguageActivity; the activity component implements it. */
public interface OnboardingLanguageInjector {
  void injectOnboardingLanguageActivity(OnboardingLanguageActivity onboardingLanguageActivity);
}
