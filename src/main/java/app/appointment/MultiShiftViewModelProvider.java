/*
 * Returns the MultiShiftViewModel built by ShiftViewModelFactory after Dagger's provision check,
 * which throws a NullPointerException on null.
 */
package app.appointment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.dorderio.android.ui.appointment.multishift.MultiShiftViewModel;

public abstract class MultiShiftViewModelProvider implements Factory {

    public static MultiShiftViewModel provideMultiShiftViewModel(ShiftViewModelFactory viewModelFactory) {
        return (MultiShiftViewModel) Preconditions.checkNotNullFromProvides(viewModelFactory.createMultiShiftViewModel());
    }

}
