/*
 * Returns the module's new ReceiveShiftInvitationsViewModel after Dagger's null check, which
 * throws instead of yielding null.
 */
package app.onboarding;

import com.dorderio.android.ui.onboarding.ReceiveShiftInvitationsViewModel;

import dagger.internal.Preconditions;

public abstract class ReceiveShiftInvitationsViewModelProvider {
  public static ReceiveShiftInvitationsViewModel provideReceiveShiftInvitationsViewModel(ComplianceRepository module) {
    return Preconditions.checkNotNullFromProvides(module.provideReceiveShiftInvitationsViewModel());
  }
}
