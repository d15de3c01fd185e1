/*
 * Returns the fully qualified class name of the shift-unavailable view model.
 */
package app.appointment;

public abstract class ShiftUnavailableViewModelName {

    public static String getClassName() {
        return "com.dorderio.android.ui.appointment.ShiftUnavailableViewModel";
    }
}
