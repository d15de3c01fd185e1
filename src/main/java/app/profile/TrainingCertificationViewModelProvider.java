package app.profile;

import S9.c_2;
import S9.f_2;

import com.dorderio.android.ui.profile.compliance.training.TrainingCertificationViewModel;

public abstract class TrainingCertificationViewModelProvider implements c_2 {

    public static TrainingCertificationViewModel obtainTrainingCertificationViewModel(ViewModelFactory viewModelFactory) {
        // Each call creates a separate TrainingCertificationViewModel; the factory keeps no
        // instances.
        return (TrainingCertificationViewModel) f_2.d(viewModelFactory.createTrainingCertificationViewModel());
    }
}
