/*
 * Holds no state; the static getter always returns one constant string.
 */
package app.profile.name;

/** Map key of NameViewModel in the view model component. */
public abstract class NameViewModelKey {
  public static String get() {
    return "com.dorderio.android.ui.profile.name.NameViewModel";
  }
}
