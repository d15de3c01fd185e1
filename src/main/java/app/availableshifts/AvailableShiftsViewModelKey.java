/*
 * The key string is AvailableShiftsViewModel's fully qualified class name, written out as a
 * constant.
 */
package app.availableshifts;

/** Map key of AvailableShiftsViewModel in the view model component. */
public abstract class AvailableShiftsViewModelKey {
  public static String get() {
    return "com.dorderio.android.ui.availableshifts.AvailableShiftsViewModel";
  }
}
