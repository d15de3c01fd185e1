/*
 * Builds an AppointmentViewModel by passing the MeetingRepository to ShiftViewModelFactory;
 * Dagger's checkNotNullFromProvides throws a NullPointerException if the factory returns null.
 */
package app.appointment;

import app.meeting.MeetingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.dorderio.android.ui.appointment.AppointmentViewModel;

public abstract class AppointmentViewModelProvider implements Factory {

    public static AppointmentViewModel provideAppointmentViewModel(ShiftViewModelFactory viewModelFactory, MeetingRepository dependency) {
        return (AppointmentViewModel) Preconditions.checkNotNullFromProvides(viewModelFactory.createAppointmentViewModel(dependency));
    }

}
