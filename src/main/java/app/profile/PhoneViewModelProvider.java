package app.profile;

import S9.c_2;
import S9.f_2;

import com.dorderio.android.ui.profile.phone.PhoneViewModel;

public abstract class PhoneViewModelProvider implements c_2 {

    public static PhoneViewModel obtainPhoneViewModel(ViewModelFactory viewModelFactory) {
        // A new PhoneViewModel on each call; the factory holds no state.
        return (PhoneViewModel) f_2.d(viewModelFactory.createPhoneViewModel());
    }
}
