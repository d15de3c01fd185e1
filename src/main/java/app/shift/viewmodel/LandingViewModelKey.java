/*
 * get() returns LandingViewModel's fully qualified class name as a fixed string, the same on every
 * call.
 */
package app.shift.viewmodel;

/** Map key of LandingViewModel in the view model component. */
public abstract class LandingViewModelKey {
  public static String get() {
    return "com.dorderio.android.ui.landing.LandingViewModel";
  }
}
