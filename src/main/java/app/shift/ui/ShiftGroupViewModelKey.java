/*
 * Supplies the shift group view model's fully qualified class name as its string key.
 */
package app.shift.ui;

/** Map key of ShiftGroupViewModel in the view model component. */
public abstract class ShiftGroupViewModelKey {
  public static String get() {
    return "com.dorderio.android.ui.appointment.shiftgroup.ShiftGroupViewModel";
  }
}
