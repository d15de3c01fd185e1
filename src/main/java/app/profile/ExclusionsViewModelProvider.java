package app.profile;

import S9.c_2;
import S9.f_2;

import com.dorderio.android.ui.profile.compliance.exclusions.ExclusionsViewModel;

public abstract class ExclusionsViewModelProvider implements c_2 {

    public static ExclusionsViewModel obtainExclusionsViewModel(ViewModelFactory viewModelFactory) {
        // A new ExclusionsViewModel on each call; the factory holds no state.
        return (ExclusionsViewModel) f_2.d(viewModelFactory.createExclusionsViewModel());
    }
}
