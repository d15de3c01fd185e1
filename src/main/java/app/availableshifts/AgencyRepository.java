/*
 * Has no state or dependencies; AvailableShiftsViewModel is built with its no-argument
 * constructor, so nothing is injected into it.
 */
package app.availableshifts;

import com.dorderio.android.ui.availableshifts.AvailableShiftsViewModel;

/** Module of the view models below; each call builds a new one. */
public final class AgencyRepository {
  public AvailableShiftsViewModel provideAvailableShiftsViewModel() {
    return new AvailableShiftsViewModel();
  }
}
