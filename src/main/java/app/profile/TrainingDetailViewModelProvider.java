/*
 * Supplies a TrainingDetailViewModel from ViewModelFactory and checks through Dagger's provision
 * check that the factory did not return null.
 */
package app.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.dorderio.android.ui.profile.compliance.training.TrainingDetailViewModel;

public abstract class TrainingDetailViewModelProvider implements Factory {

    public static TrainingDetailViewModel obtainTrainingDetailViewModel(ViewModelFactory viewModelFactory) {
        return (TrainingDetailViewModel) Preconditions.checkNotNullFromProvides(viewModelFactory.createTrainingDetailViewModel());
    }
}
