/*
 * Builds the training screen's state: an in-service summary text with required and
 * out-of-compliance flags, and an observable item list. That list holds a certification entry
 * followed by one entry per training block not counted in eligibility. refreshProfile, also run by
 * reload, recomputes both from the cached compliance data and the in-service summary call. Item
 * clicks record the block id and request navigation. startInserviceTraining loads training events
 * before navigating to the in-service screen, and the hosting activity adds the ids each screen
 * needs.
 */
package com.dorderio.android.ui.profile.compliance;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import api.ApiCallback;
import app.profile.BaseProfileViewModel;
import app.profile.ProfileItem;
import com.dorderio.android.R;
import app.routing.Screen;

import com.dorderio.android.App;
import com.dorderio.android.data.model.Compliance;
import com.dorderio.android.data.model.ComplianceBlock;
import com.dorderio.android.data.model.Profile;
import com.dorderio.android.data.remote.response.ComplianceTrainingEventsResponse;
import com.dorderio.android.data.remote.response.InserviceSummaryResponse;

import java.util.List;

import timber.log.Timber;

public class TrainingViewModel extends BaseProfileViewModel
    implements ProfileItem.OnItemClickListener
{

    /**
     * Id of the last clicked item, read by the activity when it opens the training detail screen.
     */
    private int blockId;
    private final ObservableField inserviceText = new ObservableField();
    private final ObservableBoolean inserviceRequired = new ObservableBoolean(false);
    private final ObservableBoolean inserviceOutOfCompliance = new ObservableBoolean(false);

    /**
     * One instance, re-added at the head of every rebuilt list.
     */
    private final ProfileItem eligibilityItem = new ProfileItem(0, R.string.training_certification_title, Screen.PROFILE_TRAINING_CERTIFICATION, this);

    /**
     * This list instance is handed to the adapter, so it is only cleared and refilled, never
     * reassigned.
     */
    private ObservableList items = new ObservableArrayList();

    /**
     * Formats a minute count as hours and minutes: 0 gives "0h", 45 gives "45min", 120 gives "2h "
     * with a trailing space, and 135 gives "2h 15min".
     */
    private String formatMinutes(int minutes) {
        int hours = minutes / 60;
        int remainingMinutes = minutes % 60;

        if (minutes == 0) {
            return "0h";
        }

        if (hours == 0) {
            return remainingMinutes + "min";
        }

        if (remainingMinutes == 0) {
            return hours + "h ";
        }

        return hours + "h " + remainingMinutes + "min";
    }

    @Override public void onItemClick(ProfileItem item) {
        // The item id is the block id for training entries and 0 for the certification entry.
        blockId = item.getId();
        navigateToNextActivity(item.getValue());
    }

    @Override protected Profile buildProfile(Profile profile) {
        return null;
    }

    @Override protected void refreshProfile() {
        Compliance compliance = App.requireDataManager().getCompliance();

        InserviceSummaryResponse summaryResponse = getApiClient().getInserviceSummary();
        // Defaults are set first, so a missing or not-required summary shows the default text with
        // the required flag off.
        inserviceRequired.set(false);
        inserviceText.set(App.getAppContext().getString(R.string.inservice_summary_default));
        if (summaryResponse == null || !summaryResponse.isRequired()) {
            Timber.d("inservice not loaded!");
        } else {
            inserviceRequired.set(true);
            inserviceOutOfCompliance.set(summaryResponse.getStatus() == InserviceSummaryResponse.InServiceStatus.OUT_OF_COMPLIANCE);
            inserviceText.set(App.getAppContext().getString(
                    R.string.inservice_summary_progress,
                    formatMinutes(summaryResponse.getCompletedMinutes()),
                    formatMinutes(summaryResponse.getRequiredMinutes())
            ));
        }

        // True only when the doh block counts toward eligibility for this agency and dohInfo lists
        // no certifications; the result is passed to setEnabled.
        boolean dohDisabled = compliance.isBlockIncludedInEligibility(this.agencyId, "doh")
                && compliance.dohInfo.getCertifications().isEmpty();

        eligibilityItem.setEnabled(dohDisabled);
        eligibilityItem.setSelected(true);

        // build new list and compare
        ObservableList newItems = new ObservableArrayList();
        newItems.add(eligibilityItem);
        for (ComplianceBlock block : compliance.getBlocks(this.agencyId, "training")) {
            // Blocks counted in eligibility are skipped. Each remaining block becomes an item
            // carrying its id, its name and whether it is incomplete.
            if (!block.isIncludedInEligibility) {
                newItems.add(new ProfileItem(block.id, block.name, !block.isCompleted, Screen.PROFILE_TRAINING_DETAIL, this));
            }
        }

        // The list contents are replaced only when sizes differ or some position holds different
        // content. An unchanged rebuild keeps the existing list.
        if (itemsChanged(items, newItems)) {
            items.clear();
            items.addAll(newItems);
        }
    }

    public int getAgencyId() {
        return agencyId;
    }

    public String getRecurringType() {
        return "_recurring";
    }

    public ObservableBoolean getOutOfComplianceState() {
        return inserviceOutOfCompliance;
    }

    public ObservableBoolean getRequiredState() {
        return inserviceRequired;
    }

    public ObservableList getItems() {
        return items;
    }

    public int getBlockId() {
        return blockId;
    }

    public ObservableField getInserviceText() {
        return inserviceText;
    }

    /**
     * Example: old [certification, A] against new [certification, A, B] differs in size and
     * returns true. With equal sizes, it returns true at the first pair whose hasSameContent
     * fails.
     */
    boolean itemsChanged(List<ProfileItem> oldItems, List<ProfileItem> newItems) {
        if (oldItems.size() != newItems.size()) return true;
        for (int i = 0; i < oldItems.size(); i++) {
            if (!oldItems.get(i).hasSameContent(newItems.get(i))) return true;
        }
        return false;
    }

    public void reload() {
        refreshProfile();
    }

    public void startInserviceTraining() {
        // Nothing happens unless the last refresh found in-service training required and the
        // agency has an inservicetraining block.
        if (!inserviceRequired.get()) {
            return;
        }
        Compliance compliance = App.requireDataManager().getCompliance();

        ComplianceBlock inserviceTrainingBlock = compliance.getBlockByType(this.getAgencyId(), "inservicetraining");
        if (inserviceTrainingBlock == null) {
            return;
        }
        showLoading();
        // Both callbacks hide the loading indicator shown above. On success, the view model
        // navigates to the in-service screen, which the activity opens with the agency id.
        App.requireDataManager().loadInserviceTrainingEvents(this.agencyId, new ApiCallback<ComplianceTrainingEventsResponse>() {
            @Override public void onError(Throwable error) {
                hideLoading();
                logAndPostError(error);
            }

            @Override public void onSuccess(ComplianceTrainingEventsResponse response) {
                handleResponse(response);
            }

            public void handleResponse(ComplianceTrainingEventsResponse response) {
                hideLoading();
                navigateToNextActivity(Screen.PROFILE_IN_SERVICE_TRAINING);
            }
        });
    }
}
