/*
 * Returns a constant string holding the view model's fully qualified class name, and a rename of
 * that class does not change it.
 */
package app.matchingshifts;

/** Map key of MatchingShiftsOnboardingViewModel in the view model component. */
public abstract class MatchingShiftsOnboardingViewModelKey {
  public static String get() {
    return "com.dorderio.android.ui.appointment.matchingshifts.MatchingShiftsOnboardingViewModel";
  }
}
