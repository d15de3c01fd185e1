package app.appointment;

import dependencies.AppointmentViewModelDependency;

import providers.ComponentMarker;
import providers.ReflectiveFactory;

import com.dorderio.android.ui.appointment.AppointmentViewModel;

public abstract class AppointmentViewModelProvider implements ComponentMarker {

    public static AppointmentViewModel provideAppointmentViewModel(ShiftViewModelFactory viewModelFactory, AppointmentViewModelDependency dependency) {
        // The factory builds from the dependency; the cast throws ClassCastException if
        // ReflectiveFactory returns another type.
        return (AppointmentViewModel) ReflectiveFactory.createInstance(viewModelFactory.createAppointmentViewModel(dependency));
    }

}
