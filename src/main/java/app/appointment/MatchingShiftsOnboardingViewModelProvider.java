package app.appointment;

import providers.ComponentMarker;
import providers.ReflectiveFactory;

import com.dorderio.android.ui.appointment.matchingshifts.MatchingShiftsOnboardingViewModel;

public abstract class MatchingShiftsOnboardingViewModelProvider implements ComponentMarker {

    public static MatchingShiftsOnboardingViewModel provideMatchingShiftsOnboardingViewModel(ShiftViewModelFactory viewModelFactory) {
        // Factory output goes through ReflectiveFactory; the cast throws ClassCastException on any
        // other result type.
        return (MatchingShiftsOnboardingViewModel) ReflectiveFactory.createInstance(viewModelFactory.createMatchingShiftsOnboardingViewModel());
    }

}
