/*
 * Supplies a ComplianceListViewModel from ViewModelFactory and uses Dagger's provision check to
 * reject a null instance.
 */
package app.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.dorderio.android.ui.profile.compliance.list.ComplianceListViewModel;

public abstract class ComplianceListViewModelProvider implements Factory {

    public static ComplianceListViewModel obtainComplianceListViewModel(ViewModelFactory viewModelFactory) {
        return (ComplianceListViewModel) Preconditions.checkNotNullFromProvides(viewModelFactory.createComplianceListViewModel());
    }
}
