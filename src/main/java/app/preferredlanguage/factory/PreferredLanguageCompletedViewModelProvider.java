/*
 * Static provider that gets a new completed view model from the given factory and runs it through
 * a non-null check.
 */
package app.preferredlanguage.factory;

import com.dorderio.android.ui.languages.PreferredLanguageCompletedViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PreferredLanguageCompletedViewModelProvider implements Factory {
    /**
     * If createCompletedViewModel returns null, the check throws instead of returning null.
     */
    public static PreferredLanguageCompletedViewModel provideCompletedViewModel(PreferredLanguageViewModelFactory factory) {
        // The value from Preconditions.checkNotNullFromProvides is cast back; another type throws ClassCastException.
        return (PreferredLanguageCompletedViewModel) Preconditions.checkNotNullFromProvides(factory.createCompletedViewModel());
    }
}
