package app.profile;

import S9.c_2;
import S9.f_2;

import com.dorderio.android.ui.profile.compliance.TrainingViewModel;

public abstract class TrainingViewModelProvider implements c_2 {

    public static TrainingViewModel obtainTrainingViewModel(ViewModelFactory viewModelFactory) {
        // A new TrainingViewModel on each call; the factory holds no state.
        return (TrainingViewModel) f_2.d(viewModelFactory.createTrainingViewModel());
    }
}
