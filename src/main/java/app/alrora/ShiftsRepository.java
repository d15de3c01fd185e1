/*
 * Has no fields or dependencies; the view model is built with its no-argument constructor, so
 * nothing is injected into it.
 */
package app.alrora;

import com.dorderio.android.ui.feedback.AlroRaViewModel;

/** Module of the view models below; each call builds a new one. */
public final class ShiftsRepository {
  public AlroRaViewModel provideAlroRaViewModel() {
    return new AlroRaViewModel();
  }
}
