/*
 * Gives the same literal class-name string on every call, not one derived from the class itself.
 */
package app.matchingshifts;

/** Map key of MatchingShiftsViewModel in the view model component. */
public abstract class MatchingShiftsViewModelKey {
  public static String get() {
    return "com.dorderio.android.ui.appointment.matchingshifts.MatchingShiftsViewModel";
  }
}
