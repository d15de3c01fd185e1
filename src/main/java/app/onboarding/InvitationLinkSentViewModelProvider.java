/*
 * Returns a fresh InvitationLinkSentViewModel from the given module, and fails through Dagger's
 * null check rather than return null.
 */
package app.onboarding;

import com.dorderio.android.ui.onboarding.InvitationLinkSentViewModel;

import dagger.internal.Preconditions;

public abstract class InvitationLinkSentViewModelProvider {
  public static InvitationLinkSentViewModel provideInvitationLinkSentViewModel(ComplianceRepository module) {
    return Preconditions.checkNotNullFromProvides(module.provideInvitationLinkSentViewModel());
  }
}
