/*
 * Returns a view model's fully qualified class name as a string.
 */
package app.shifts.calendar;

public abstract class BlockDatesViewModelName {
    public static String getClassName() {
        return "com.dorderio.android.ui.landing.shifts.BlockDatesViewModel";
    }
}
