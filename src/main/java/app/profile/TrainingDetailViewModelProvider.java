package app.profile;

import S9.c_2;
import S9.f_2;

import com.dorderio.android.ui.profile.compliance.training.TrainingDetailViewModel;

public abstract class TrainingDetailViewModelProvider implements c_2 {

    public static TrainingDetailViewModel obtainTrainingDetailViewModel(ViewModelFactory viewModelFactory) {
        // Each call creates a separate TrainingDetailViewModel; the factory keeps no instances.
        return (TrainingDetailViewModel) f_2.d(viewModelFactory.createTrainingDetailViewModel());
    }
}
