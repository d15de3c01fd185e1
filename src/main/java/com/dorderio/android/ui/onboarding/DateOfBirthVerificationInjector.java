/*
 * Entry point through which an existing DateOfBirthVerificationActivity receives its injected
 * dependencies.
 */
package com.dorderio.android.ui.onboarding;

/** Injects DateOfBirthVerificationActivity; the activity component implements it. */
public interface DateOfBirthVerificationInjector {
  void injectDateOfBirthVerificationActivity(DateOfBirthVerificationActivity dateOfBirthVerificationActivity);
}
