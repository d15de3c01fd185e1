package app.profile;

import S9.c_2;
import S9.f_2;

import com.dorderio.android.ui.profile.ProfileViewModel;

public abstract class ProfileViewModelProvider implements c_2 {

    public static ProfileViewModel obtainProfileViewModel(ViewModelFactory viewModelFactory) {
        // A new ProfileViewModel on each call; the factory holds no state.
        return (ProfileViewModel) f_2.d(viewModelFactory.createProfileViewModel());
    }
}
