/*
 * Its static getter always returns the same constant string; the class holds no state.
 */
package app.profile.languages;

/** Map key of LanguagesViewModel in the view model component. */
public abstract class LanguagesViewModelKey {
  public static String get() {
    return "com.dorderio.android.ui.profile.languages.LanguagesViewModel";
  }
}
