/*
 * Delegates to the TermsRepository module for a TermsViewModel and throws a NullPointerException
 * on a null result.
 */
package app.terms;

import com.dorderio.android.ui.terms.TermsViewModel;

import dagger.internal.Preconditions;

public abstract class TermsViewModelProvider {
  public static TermsViewModel provideTermsViewModel(TermsRepository module) {
    return Preconditions.checkNotNullFromProvides(module.provideTermsViewModel());
  }
}
