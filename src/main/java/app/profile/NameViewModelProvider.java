package app.profile;

import S9.c_2;
import S9.f_2;

import com.dorderio.android.ui.profile.name.NameViewModel;

public abstract class NameViewModelProvider implements c_2 {

    public static NameViewModel obtainNameViewModel(ViewModelFactory viewModelFactory) {
        // A new NameViewModel on each call; the factory holds no state.
        return (NameViewModel) f_2.d(viewModelFactory.createNameViewModel());
    }
}
