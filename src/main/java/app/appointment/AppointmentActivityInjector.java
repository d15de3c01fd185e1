/*
 * Injection entry point that supplies dependencies to an AppointmentActivity.
 */
package app.appointment;

import com.dorderio.android.ui.appointment.AppointmentActivity;

public interface AppointmentActivityInjector {
    void injectAppointmentActivity(AppointmentActivity activity);
}
