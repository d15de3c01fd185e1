/*
 * Exposes the work-history section state and a list of documentation blocks for an agency profile
 * screen. refreshProfile, also run by reload, reads the cached Compliance for agencyId, sets the
 * section's selected and enabled flags, and rebuilds the document list. Clicking the section item
 * hands its value to navigateToNextActivity.
 */
package app.compliance;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.dorderio.android.App;
import com.dorderio.android.data.model.Compliance;
import com.dorderio.android.data.model.ComplianceBlock;
import com.dorderio.android.data.model.Profile;

import app.compliance.ui.ComplianceBlockItem;
import com.dorderio.android.R;
import app.profile.BaseProfileViewModel;
import app.profile.ProfileItem;
import app.routing.Screen;

public class WorkHistoryViewModel extends BaseProfileViewModel implements ProfileItem.OnItemClickListener {

    private ProfileItem sectionState;
    private ObservableList<ComplianceBlockItem> documents;

    public WorkHistoryViewModel() {
        sectionState = new ProfileItem(0, R.string.workHistoryTitle, Screen.PROFILE_WORK_HISTORY, this);
        documents = new ObservableArrayList<>();
    }

    @Override
    public void onItemClick(ProfileItem item) {
        navigateToNextActivity(item.getValue());
    }

    @Override
    protected Profile buildProfile(Profile profile) {
        return null;
    }

    @Override
    protected void refreshProfile() {
        Compliance compliance = App.requireDataManager().getCompliance();
        sectionState.setSelected(compliance.isTypeVisible(agencyId, "workhistory", false));
        // Enabled needs the same workhistory visibility as selected, plus a doh block included in
        // eligibility and no previous-employment verification in the doh info. As a result,
        // enabled implies selected.
        sectionState.setEnabled(compliance.isBlockIncludedInEligibility(agencyId, "doh") && !compliance.dohInfo.isPreviousEmploymentVerification() && compliance.isTypeVisible(agencyId, "workhistory", false));

        // documentation blocks that do not count towards eligibility
        documents.clear();
        for (ComplianceBlock block : compliance.getBlocks(agencyId, "documentation")) {
            // For example, of three documentation blocks where one counts toward eligibility, two
            // items are added.
            if (!block.isIncludedInEligibility) {
                documents.add(new ComplianceBlockItem(block));
            }
        }
    }

    public int getAgencyId() {
        return agencyId;
    }

    public ObservableList<ComplianceBlockItem> getDocuments() {
        return documents;
    }

    public ProfileItem getSectionState() {
        return sectionState;
    }

    public void reload() {
        refreshProfile();
    }
}
