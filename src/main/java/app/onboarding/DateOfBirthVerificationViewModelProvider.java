/*
 * Asks ComplianceRepository for a new DateOfBirthVerificationViewModel on each call, and Dagger's
 * check throws if it is null.
 */
package app.onboarding;

import com.dorderio.android.ui.onboarding.DateOfBirthVerificationViewModel;

import dagger.internal.Preconditions;

public abstract class DateOfBirthVerificationViewModelProvider {
  public static DateOfBirthVerificationViewModel provideDateOfBirthVerificationViewModel(ComplianceRepository module) {
    return Preconditions.checkNotNullFromProvides(module.provideDateOfBirthVerificationViewModel());
  }
}
