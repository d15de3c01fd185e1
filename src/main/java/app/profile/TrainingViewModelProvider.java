/*
 * Supplies a TrainingViewModel built by ViewModelFactory, with null rejected by Dagger's provision
 * check.
 */
package app.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.dorderio.android.ui.profile.compliance.TrainingViewModel;

public abstract class TrainingViewModelProvider implements Factory {

    public static TrainingViewModel obtainTrainingViewModel(ViewModelFactory viewModelFactory) {
        return (TrainingViewModel) Preconditions.checkNotNullFromProvides(viewModelFactory.createTrainingViewModel());
    }
}
