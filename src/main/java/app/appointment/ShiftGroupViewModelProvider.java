/*
 * Returns the ShiftGroupViewModel built by ShiftViewModelFactory; Dagger's provision check throws
 * a NullPointerException if the factory yields null.
 */
package app.appointment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.dorderio.android.ui.appointment.shiftgroup.ShiftGroupViewModel;

public abstract class ShiftGroupViewModelProvider implements Factory {

    public static ShiftGroupViewModel provideShiftGroupViewModel(ShiftViewModelFactory viewModelFactory) {
        return (ShiftGroupViewModel) Preconditions.checkNotNullFromProvides(viewModelFactory.createShiftGroupViewModel());
    }

}
