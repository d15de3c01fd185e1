/*
 * One method that takes a PreferredLanguageActivity instance and supplies its injected
 * dependencies.
 */
package app.preferredlanguage.factory;

import com.dorderio.android.ui.languages.PreferredLanguageActivity;

public interface PreferredLanguageActivityInjector {
    void inject(PreferredLanguageActivity preferredLanguageActivity);
}
