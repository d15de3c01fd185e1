/*
 * Backs the exclusions section of an agency profile screen with observable state that data binding
 * can watch. refreshProfile, also reached through reload, reads the cached Compliance for the
 * current agencyId. From it, it recomputes the section's selected and enabled flags, the registry
 * number, the list of other eligibility blocks and the dohActive flag. Clicks on the section item
 * pass the item's value to navigateToNextActivity.
 */
package app.compliance;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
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

public class ExclusionsViewModel2 extends BaseProfileViewModel implements ProfileItem.OnItemClickListener {

    private ProfileItem sectionState;
    private ObservableField<String> registryNumber;
    private ObservableList<ComplianceBlockItem> exclusions;
    public ObservableBoolean dohActive;

    public ExclusionsViewModel2() {
        sectionState = new ProfileItem(0, R.string.exclusionsTitle, Screen.PROFILE_EXCLUSIONS, this);
        registryNumber = new ObservableField<>();
        exclusions = new ObservableArrayList<>();
        dohActive = new ObservableBoolean(false);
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

        ComplianceBlock exclusionsBlock = compliance.getBlockByType(agencyId, "exclusions");
        // Selected requires an exclusions block that exists, is visible in the app and is included
        // in eligibility. Enabled additionally needs the exclusions data to report exclusions, so
        // enabled is false whenever selected is false.
        sectionState.setSelected(exclusionsBlock != null && exclusionsBlock.isVisibleInApp() && exclusionsBlock.isIncludedInEligibility);
        sectionState.setEnabled(sectionState.isSelected() && compliance.exclusions.hasExclusions());

        registryNumber.set(compliance.dohInfo.getRegistryNumber());

        // Cleared before refilling so that repeated reloads do not duplicate rows.
        exclusions.clear();
        for (ComplianceBlock block : compliance.getBlocks(agencyId)) {
            // Keeps visible blocks that count toward eligibility, except the exclusions and doh
            // types, which drive sectionState and dohActive instead.
            if (block.isIncludedInEligibility && block.isVisibleInApp() && !"exclusions".equals(block.type) && !"doh".equals(block.type)) {
                exclusions.add(new ComplianceBlockItem(block));
            }
            // dohActive is written only when a doh block is present, so without one it keeps its
            // previous value (false on a fresh view model). With several doh blocks, the last one
            // wins.
            if (block.type != null && block.type.equals("doh")) {
                dohActive.set(block.isActive() && block.isVisibleInApp() && block.isIncludedInEligibility);
            }
        }
    }

    public ObservableField<String> getRegistryNumber() {
        return registryNumber;
    }

    public ProfileItem getSectionState() {
        return sectionState;
    }

    public ObservableList<ComplianceBlockItem> getExclusions() {
        return exclusions;
    }

    public void reload() {
        refreshProfile();
    }
}
