package app.appointment;

import providers.ComponentMarker;
import providers.ReflectiveFactory;

import com.dorderio.android.ui.appointment.multishift.MultiShiftViewModel;

public abstract class MultiShiftViewModelProvider implements ComponentMarker {

    public static MultiShiftViewModel provideMultiShiftViewModel(ShiftViewModelFactory viewModelFactory) {
        // Factory output goes through ReflectiveFactory; another result type fails the cast.
        return (MultiShiftViewModel) ReflectiveFactory.createInstance(viewModelFactory.createMultiShiftViewModel());
    }

}
