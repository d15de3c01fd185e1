/*
 * Asks ShiftViewModelFactory for a MatchingShiftsOnboardingViewModel, taking no other inputs, and
 * lets Dagger's checkNotNullFromProvides throw a NullPointerException when the factory returns
 * null.
 */
package app.appointment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.dorderio.android.ui.appointment.matchingshifts.MatchingShiftsOnboardingViewModel;

public abstract class MatchingShiftsOnboardingViewModelProvider implements Factory {

    public static MatchingShiftsOnboardingViewModel provideMatchingShiftsOnboardingViewModel(ShiftViewModelFactory viewModelFactory) {
        return (MatchingShiftsOnboardingViewModel) Preconditions.checkNotNullFromProvides(viewModelFactory.createMatchingShiftsOnboardingViewModel());
    }

}
