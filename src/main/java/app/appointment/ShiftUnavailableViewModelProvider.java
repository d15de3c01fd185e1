/*
 * Builds a ShiftUnavailableViewModel through ShiftViewModelFactory with no arguments; a null from
 * the factory makes Dagger's provision check throw a NullPointerException.
 */
package app.appointment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.dorderio.android.ui.appointment.ShiftUnavailableViewModel;

public abstract class ShiftUnavailableViewModelProvider implements Factory {

    public static ShiftUnavailableViewModel provideShiftUnavailableViewModel(ShiftViewModelFactory viewModelFactory) {
        return (ShiftUnavailableViewModel) Preconditions.checkNotNullFromProvides(viewModelFactory.createShiftUnavailableViewModel());
    }

}
