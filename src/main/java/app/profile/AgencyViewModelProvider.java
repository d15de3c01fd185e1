/*
 * Supplies an AgencyViewModel made by ViewModelFactory and passes it through Dagger's non-null
 * check, so a null result fails when it is provided.
 */
package app.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.dorderio.android.ui.profile.agency.AgencyViewModel;

public abstract class AgencyViewModelProvider implements Factory {

    public static AgencyViewModel obtainAgencyViewModel(ViewModelFactory viewModelFactory) {
        return (AgencyViewModel) Preconditions.checkNotNullFromProvides(viewModelFactory.createAgencyViewModel());
    }
}
