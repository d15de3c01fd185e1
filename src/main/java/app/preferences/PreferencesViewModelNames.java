/*
 * Supplies the fully qualified class name of PreferencesViewModel as a string.
 */
package app.preferences;

public abstract class PreferencesViewModelNames {
    public static String getViewModelName() {
        return "com.dorderio.android.ui.landing.prefs.PreferencesViewModel";
    }
}
