/*
 * Each call yields a new OnboardingLanguageViewModel from the module, passed through Dagger's
 * non-null check.
 */
package app.onboarding;

import com.dorderio.android.ui.onboarding.OnboardingLanguageViewModel;

import dagger.internal.Preconditions;

public abstract class OnboardingLanguageViewModelProvider {
  public static OnboardingLanguageViewModel provideOnboardingLanguageViewModel(ComplianceRepository module) {
    return Preconditions.checkNotNullFromProvides(module.provideOnboardingLanguageViewModel());
  }
}
