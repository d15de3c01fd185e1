/*
 * Static provider that calls the module's factory and throws NullPointerException if it returns
 * null, so consumers never receive null.
 */
package app.availableshifts;

import com.dorderio.android.ui.availableshifts.AvailableShiftsViewModel;

import dagger.internal.Preconditions;

public abstract class AvailableShiftsViewModelProvider {
  public static AvailableShiftsViewModel provideAvailableShiftsViewModel(AgencyRepository module) {
    return Preconditions.checkNotNullFromProvides(module.provideAvailableShiftsViewModel());
  }
}
