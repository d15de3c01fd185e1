/*
 * Gets the signature terms view model from AuthRepository, which constructs a new instance per
 * call, and throws if null comes back.
 */
package app.shift.viewmodel;

import com.dorderio.android.ui.landing.elearning.signature.AcceptSignatureTermsViewModel;

import dagger.internal.Preconditions;

public abstract class AcceptSignatureTermsViewModelProvider {
  public static AcceptSignatureTermsViewModel provideAcceptSignatureTermsViewModel(AuthRepository module) {
    return Preconditions.checkNotNullFromProvides(module.provideAcceptSignatureTermsViewModel());
  }
}
