/*
 * Supplies a ProfileViewModel made by ViewModelFactory and guards the result with Dagger's
 * non-null provision check.
 */
package app.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.dorderio.android.ui.profile.ProfileViewModel;

public abstract class ProfileViewModelProvider implements Factory {

    public static ProfileViewModel obtainProfileViewModel(ViewModelFactory viewModelFactory) {
        return (ProfileViewModel) Preconditions.checkNotNullFromProvides(viewModelFactory.createProfileViewModel());
    }
}
