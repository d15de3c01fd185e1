/*
 * Gets a MatchingShiftsViewModel from ShiftViewModelFactory without arguments; a null result makes
 * Dagger's provision check throw a NullPointerException.
 */
package app.appointment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.dorderio.android.ui.appointment.matchingshifts.MatchingShiftsViewModel;

public abstract class MatchingShiftsViewModelProvider implements Factory {

    public static MatchingShiftsViewModel provideMatchingShiftsViewModel(ShiftViewModelFactory viewModelFactory) {
        return (MatchingShiftsViewModel) Preconditions.checkNotNullFromProvides(viewModelFactory.createMatchingShiftsViewModel());
    }

}
