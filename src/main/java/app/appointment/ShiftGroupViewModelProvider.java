package app.appointment;

import providers.ComponentMarker;
import providers.ReflectiveFactory;

import com.dorderio.android.ui.appointment.shiftgroup.ShiftGroupViewModel;

public abstract class ShiftGroupViewModelProvider implements ComponentMarker {

    public static ShiftGroupViewModel provideShiftGroupViewModel(ShiftViewModelFactory viewModelFactory) {
        // Factory output goes through ReflectiveFactory; another result type fails the cast.
        return (ShiftGroupViewModel) ReflectiveFactory.createInstance(viewModelFactory.createShiftGroupViewModel());
    }

}
