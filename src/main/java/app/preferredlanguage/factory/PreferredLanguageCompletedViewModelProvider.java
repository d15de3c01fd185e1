package app.preferredlanguage.factory;

import com.dorderio.android.ui.languages.PreferredLanguageCompletedViewModel;

public abstract class PreferredLanguageCompletedViewModelProvider implements S9.c_2 {
    public static PreferredLanguageCompletedViewModel provideCompletedViewModel(PreferredLanguageViewModelFactory factory) {
        // The value from S9.f_2.d is cast back; another type throws ClassCastException.
        return (PreferredLanguageCompletedViewModel) S9.f_2.d(factory.createCompletedViewModel());
    }
}
