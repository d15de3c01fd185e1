/*
 * Returns a literal class name, the same on every call.
 */
package app.onboarding;

/** Map key of NoAccountViewModel in the view model component. */
public abstract class NoAccountViewModelKey {
  public static String get() {
    return "com.dorderio.android.ui.onboarding.NoAccountViewModel";
  }
}
