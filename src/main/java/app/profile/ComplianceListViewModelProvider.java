package app.profile;

import S9.c_2;
import S9.f_2;

import com.dorderio.android.ui.profile.compliance.list.ComplianceListViewModel;

public abstract class ComplianceListViewModelProvider implements c_2 {

    public static ComplianceListViewModel obtainComplianceListViewModel(ViewModelFactory viewModelFactory) {
        // Each call creates a separate ComplianceListViewModel; the factory keeps no instances.
        return (ComplianceListViewModel) f_2.d(viewModelFactory.createComplianceListViewModel());
    }
}
