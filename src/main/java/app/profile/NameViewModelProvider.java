/*
 * Supplies a NameViewModel from ViewModelFactory, with Dagger's non-null check on the result.
 */
package app.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.dorderio.android.ui.profile.name.NameViewModel;

public abstract class NameViewModelProvider implements Factory {

    public static NameViewModel obtainNameViewModel(ViewModelFactory viewModelFactory) {
        return (NameViewModel) Preconditions.checkNotNullFromProvides(viewModelFactory.createNameViewModel());
    }
}
