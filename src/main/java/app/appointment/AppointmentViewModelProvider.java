package app.appointment;

import dependencies.AppointmentViewModelDependency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.dorderio.android.ui.appointment.AppointmentViewModel;

public abstract class AppointmentViewModelProvider implements Factory {

    public static AppointmentViewModel provideAppointmentViewModel(ShiftViewModelFactory viewModelFactory, AppointmentViewModelDependency dependency) {
        // The factory builds from the dependency; the cast throws ClassCastException if
        // Preconditions returns another type.
        return (AppointmentViewModel) Preconditions.checkNotNullFromProvides(viewModelFactory.createAppointmentViewModel(dependency));
    }

}
