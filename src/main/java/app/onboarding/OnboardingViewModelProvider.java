/*
 * Forwards to the module's provideOnboardingViewModel, so each call gives a new instance,
 * null-checked by Dagger.
 */
package app.onboarding;

import com.dorderio.android.ui.onboarding.OnboardingViewModel;

import dagger.internal.Preconditions;

public abstract class OnboardingViewModelProvider {
  public static OnboardingViewModel provideOnboardingViewModel(ComplianceRepository module) {
    return Preconditions.checkNotNullFromProvides(module.provideOnboardingViewModel());
  }
}
