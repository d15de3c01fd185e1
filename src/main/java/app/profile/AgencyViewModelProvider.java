package app.profile;

import S9.c_2;
import S9.f_2;

import com.dorderio.android.ui.profile.agency.AgencyViewModel;

public abstract class AgencyViewModelProvider implements c_2 {

    public static AgencyViewModel obtainAgencyViewModel(ViewModelFactory viewModelFactory) {
        // A new AgencyViewModel on each call; the factory holds no state.
        return (AgencyViewModel) f_2.d(viewModelFactory.createAgencyViewModel());
    }
}
