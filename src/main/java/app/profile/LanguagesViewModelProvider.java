/*
 * Supplies a LanguagesViewModel created by ViewModelFactory and checks it is non-null the way
 * Dagger checks provided values.
 */
package app.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.dorderio.android.ui.profile.languages.LanguagesViewModel;

public abstract class LanguagesViewModelProvider implements Factory {

    public static LanguagesViewModel obtainLanguagesViewModel(ViewModelFactory viewModelFactory) {
        return (LanguagesViewModel) Preconditions.checkNotNullFromProvides(viewModelFactory.createLanguagesViewModel());
    }
}
