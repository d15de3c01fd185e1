/*
 * Supplies an ExclusionsViewModel made by ViewModelFactory and fails through Dagger's provision
 * check if the factory returns null.
 */
package app.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.dorderio.android.ui.profile.compliance.exclusions.ExclusionsViewModel;

public abstract class ExclusionsViewModelProvider implements Factory {

    public static ExclusionsViewModel obtainExclusionsViewModel(ViewModelFactory viewModelFactory) {
        return (ExclusionsViewModel) Preconditions.checkNotNullFromProvides(viewModelFactory.createExclusionsViewModel());
    }
}
