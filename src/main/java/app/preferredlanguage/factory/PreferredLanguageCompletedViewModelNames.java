/*
 * Returns the fully qualified name of PreferredLanguageCompletedViewModel as a fixed string.
 */
package app.preferredlanguage.factory;

public abstract class PreferredLanguageCompletedViewModelNames {
    public static String getClassName() {
        return "com.dorderio.android.ui.languages.PreferredLanguageCompletedViewModel";
    }
}
