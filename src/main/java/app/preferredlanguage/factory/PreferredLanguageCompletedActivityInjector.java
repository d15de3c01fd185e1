/*
 * One method that takes a PreferredLanguageCompletedActivity instance and supplies its injected
 * dependencies.
 */
package app.preferredlanguage.factory;

import com.dorderio.android.ui.languages.PreferredLanguageCompletedActivity;

public interface PreferredLanguageCompletedActivityInjector {
    void inject(PreferredLanguageCompletedActivity preferredLanguageCompletedActivity);
}
