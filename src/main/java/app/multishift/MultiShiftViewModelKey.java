/*
 * Returns a constant class-name string rather than reading the class, so it never changes at
 * runtime.
 */
package app.multishift;

/** Map key of MultiShiftViewModel in the view model component. */
public abstract class MultiShiftViewModelKey {
  public static String get() {
    return "com.dorderio.android.ui.appointment.multishift.MultiShiftViewModel";
  }
}
