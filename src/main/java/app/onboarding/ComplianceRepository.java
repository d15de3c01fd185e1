/*
 * Builds each onboarding view model with its no-argument constructor, so none of them gets
 * dependencies from here. Every call returns a fresh instance and nothing is cached, so a view
 * model is kept across screens only if whatever holds the result keeps it. Each method is reached
 * through its matching provider class, which adds a null check.
 */
package app.onboarding;

import com.dorderio.android.ui.onboarding.DateOfBirthVerificationViewModel;
import com.dorderio.android.ui.onboarding.InvitationLinkSentViewModel;
import com.dorderio.android.ui.onboarding.NoAccountViewModel;
import com.dorderio.android.ui.onboarding.OnboardingLanguageViewModel;
import com.dorderio.android.ui.onboarding.OnboardingViewModel;
import com.dorderio.android.ui.onboarding.ReceiveShiftInvitationsViewModel;

/** Module of the view models below; each call builds a new one. */
public final class ComplianceRepository {
  public DateOfBirthVerificationViewModel provideDateOfBirthVerificationViewModel() {
    return new DateOfBirthVerificationViewModel();
  }

  public InvitationLinkSentViewModel provideInvitationLinkSentViewModel() {
    return new InvitationLinkSentViewModel();
  }

  public NoAccountViewModel provideNoAccountViewModel() {
    return new NoAccountViewModel();
  }

  public OnboardingLanguageViewModel provideOnboardingLanguageViewModel() {
    return new OnboardingLanguageViewModel();
  }

  public OnboardingViewModel provideOnboardingViewModel() {
    return new OnboardingViewModel();
  }

  public ReceiveShiftInvitationsViewModel provideReceiveShiftInvitationsViewModel() {
    return new ReceiveShiftInvitationsViewModel();
  }
}
