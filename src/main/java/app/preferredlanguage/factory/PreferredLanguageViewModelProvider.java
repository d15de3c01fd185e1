package app.preferredlanguage.factory;

import com.dorderio.android.ui.languages.PreferredLanguageViewModel;

public abstract class PreferredLanguageViewModelProvider implements S9.c_2 {
    public static PreferredLanguageViewModel provideViewModel(PreferredLanguageViewModelFactory factory){
        // The value from S9.f_2.d is cast back; another type throws ClassCastException.
        return (PreferredLanguageViewModel) S9.f_2.d(factory.createViewModel());
    }

}
