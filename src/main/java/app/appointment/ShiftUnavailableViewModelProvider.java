package app.appointment;

import providers.ComponentMarker;
import providers.ReflectiveFactory;

import com.dorderio.android.ui.appointment.ShiftUnavailableViewModel;

public abstract class ShiftUnavailableViewModelProvider implements ComponentMarker {

    public static ShiftUnavailableViewModel provideShiftUnavailableViewModel(ShiftViewModelFactory viewModelFactory) {
        // Factory output goes through ReflectiveFactory; a result of another type fails the cast.
        return (ShiftUnavailableViewModel) ReflectiveFactory.createInstance(viewModelFactory.createShiftUnavailableViewModel());
    }

}
