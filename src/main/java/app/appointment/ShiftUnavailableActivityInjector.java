/*
 * Injection entry point that supplies dependencies to a ShiftUnavailableActivity.
 */
package app.appointment;

import com.dorderio.android.ui.appointment.ShiftUnavailableActivity;

public interface ShiftUnavailableActivityInjector {
    void injectShiftUnavailableActivity(ShiftUnavailableActivity activity);
}
