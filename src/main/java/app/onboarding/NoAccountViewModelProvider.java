/*
 * Delegates to the module for a new NoAccountViewModel and rejects null through Dagger's check.
 */
package app.onboarding;

import com.dorderio.android.ui.onboarding.NoAccountViewModel;

import dagger.internal.Preconditions;

public abstract class NoAccountViewModelProvider {
  public static NoAccountViewModel provideNoAccountViewModel(ComplianceRepository module) {
    return Preconditions.checkNotNullFromProvides(module.provideNoAccountViewModel());
  }
}
