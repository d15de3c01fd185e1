package app.profile;

import S9.c_2;
import S9.f_2;

import com.dorderio.android.ui.profile.languages.LanguagesViewModel;

public abstract class LanguagesViewModelProvider implements c_2 {

    public static LanguagesViewModel obtainLanguagesViewModel(ViewModelFactory viewModelFactory) {
        // A new LanguagesViewModel on each call; the factory holds no state.
        return (LanguagesViewModel) f_2.d(viewModelFactory.createLanguagesViewModel());
    }
}
