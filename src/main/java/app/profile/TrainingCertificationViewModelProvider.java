/*
 * Supplies a TrainingCertificationViewModel created by ViewModelFactory; Dagger's provision check
 * turns a null result into an immediate failure.
 */
package app.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.dorderio.android.ui.profile.compliance.training.TrainingCertificationViewModel;

public abstract class TrainingCertificationViewModelProvider implements Factory {

    public static TrainingCertificationViewModel obtainTrainingCertificationViewModel(ViewModelFactory viewModelFactory) {
        return (TrainingCertificationViewModel) Preconditions.checkNotNullFromProvides(viewModelFactory.createTrainingCertificationViewModel());
    }
}
