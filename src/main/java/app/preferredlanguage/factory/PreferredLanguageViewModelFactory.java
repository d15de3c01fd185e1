/*
 * Creates the two preferred-language view models; each call builds a fresh instance, so nothing is
 * shared or cached between callers.
 */
package app.preferredlanguage.factory;

import com.dorderio.android.ui.languages.PreferredLanguageCompletedViewModel;
import com.dorderio.android.ui.languages.PreferredLanguageViewModel;

public final class PreferredLanguageViewModelFactory {
    public final PreferredLanguageViewModel createViewModel() {
        return new PreferredLanguageViewModel();
    }

    public final PreferredLanguageCompletedViewModel createCompletedViewModel() {
        return new PreferredLanguageCompletedViewModel();
    }
}
