/*
 * Stateless module whose only method calls TermsViewModel's no-argument constructor.
 */
package app.terms;

import com.dorderio.android.ui.terms.TermsViewModel;

/** Module of the view models below; each call builds a new one. */
public final class TermsRepository {
  public TermsViewModel provideTermsViewModel() {
    return new TermsViewModel();
  }
}
