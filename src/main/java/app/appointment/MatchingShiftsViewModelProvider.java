package app.appointment;

import providers.ComponentMarker;
import providers.ReflectiveFactory;

import com.dorderio.android.ui.appointment.matchingshifts.MatchingShiftsViewModel;

public abstract class MatchingShiftsViewModelProvider implements ComponentMarker {

    public static MatchingShiftsViewModel provideMatchingShiftsViewModel(ShiftViewModelFactory viewModelFactory) {
        // Factory output goes through ReflectiveFactory; a result of another type fails the cast.
        return (MatchingShiftsViewModel) ReflectiveFactory.createInstance(viewModelFactory.createMatchingShiftsViewModel());
    }

}
