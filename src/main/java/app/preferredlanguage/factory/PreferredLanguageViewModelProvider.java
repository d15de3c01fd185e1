package app.preferredlanguage.factory;

import com.dorderio.android.ui.languages.PreferredLanguageViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PreferredLanguageViewModelProvider implements Factory {
    public static PreferredLanguageViewModel provideViewModel(PreferredLanguageViewModelFactory factory){
        // The value from Preconditions.checkNotNullFromProvides is cast back; another type throws ClassCastException.
        return (PreferredLanguageViewModel) Preconditions.checkNotNullFromProvides(factory.createViewModel());
    }

}
