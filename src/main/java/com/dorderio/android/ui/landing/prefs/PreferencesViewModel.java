package com.dorderio.android.ui.landing.prefs;

import ui.base.BaseViewModel;

import androidx.databinding.j_2;
import androidx.databinding.k_2;
import androidx.databinding.l_2;
import androidx.databinding.o_2;

import com.dorderio.android.App;
import com.dorderio.android.data.event.TryAgainClickedEvent;
import com.dorderio.android.data.model.Agency;
import com.dorderio.android.data.remote.response.PreferencesResponse;

import preferences.PreferencesForm;

import api.ApiCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.di.StringRes;

import org.greenrobot.eventbus.EventBus;

import analytics.AnalyticsParam;

public class PreferencesViewModel extends BaseViewModel {

    private final l_2 isDirty = new l_2();
    private final k_2 agencies = new k_2();
    private final l_2 hasMultipleAgencies = new l_2();
    private final l_2 agencySelectionRequired = new l_2();

    /**
     * -1 means no agency is chosen; loading preferences and onActive do nothing until one is set.
     */
    private int agencyId = -1;

    /**
     * This reads preferencesForm when it is called rather than when it is built, so declaring it
     * above that field is fine. An id of 0 leaves the dirty flag as it was.
     */
    private final j_2.a_2 formChangeCallback = new j_2.a_2() {
        @Override
        public void d(j_2 sender, int propertyId) {
            if (propertyId != 0) {
                isDirty.s(preferencesForm.hasChanges());
            }
        }
    };

    private final PreferencesForm preferencesForm = new PreferencesForm();


    // ----- Constructor -----------------------------------------------------------------------------

    public PreferencesViewModel() {
        // loadAgencies runs first because it picks the agency when only one is active; in the
        // other order agencyId would still be -1 and no preferences would load.
        preferencesForm.addOnPropertyChangedCallback(formChangeCallback);
        loadAgencies();
        loadPreferences();
    }


    // ----- Getters ---------------------------------------------------------------------------------

    public o_2 getAgencies() {
        return agencies;
    }

    public PreferencesForm getPreferencesForm() {
        return preferencesForm;
    }

    public l_2 getDirtyFlag() {
        return isDirty;
    }

    public j_2.a_2 getFormChangeCallback() {
        return formChangeCallback;
    }

    public int getAgencyId() {
        return agencyId;
    }

    public l_2 getAgencySelectionRequired() {
        return agencySelectionRequired;
    }

    public l_2 getHasMultipleAgencies() {
        return hasMultipleAgencies;
    }


    // ----- Public Methods --------------------------------------------------------------------------

    public void onAgencyRefreshed(int agencyId) {
        if (this.agencyId == agencyId) {
            loadPreferences();
        }
    }

    public void selectAgency(int index) {
        // An index at or past the end of the list is ignored, and the current selection is kept.
        if (agencies.size() > index) {
            agencyId = ((Agency) agencies.get(index)).getId();
            agencySelectionRequired.s(false);
            loadPreferences();
        }
    }

    public void resetForm() {
        isDirty.s(false);
        // Unsaved edits are discarded in favour of the cached preferences.
        preferencesForm.setPreferences(App.requireDataManager().getCachedPreferences());
    }

    public void refreshAgencies() {
        loadAgencies();
    }

    public void savePreferences() {
        showLoading();
        App.requireDataManager().updatePreferences(agencyId, preferencesForm.getPreferences(), createObserver(new ApiCallback<PreferencesResponse>() {
            @Override
            public void onError(Throwable error) {
                hideLoading();
                logAndPostError(error);
            }

            @Override
            public void handleResponse(PreferencesResponse response) {
                hideLoading();
            }
        }));

        // Analytics are sent as soon as the request starts, so a save that later fails is still
        // counted.
        ArrayList<String> changedCategories = preferencesForm.getChangedCategories();

        Map params = new HashMap<>();
        params.put(StringRes.TRANSPORT_PARAM, new AnalyticsParam.AnalyticsResProperty(StringRes.TRANSPORT_VALUE));
        params.put(StringRes.TRAVEL_CHANGED_PARAM, new AnalyticsParam.AnalyticsIdProperty(preferencesForm.hasTransportOrTravelChanged()));
        // Availability counts as changed if either the days or the availability category changed.
        params.put(StringRes.AVAILABILITY_PARAM, new AnalyticsParam.AnalyticsIdProperty(preferencesForm.hasDaysChanged() || changedCategories.contains("availability")));
        params.put(StringRes.ENVIRONMENT_PARAM, new AnalyticsParam.AnalyticsIdProperty(changedCategories.contains("environment")));
        params.put(StringRes.EXPERIENCE_PARAM, new AnalyticsParam.AnalyticsIdProperty(changedCategories.contains("experience")));
        params.put(StringRes.SKILLS_PARAM, new AnalyticsParam.AnalyticsIdProperty(changedCategories.contains("skills")));
        params.put(StringRes.OTHER_PARAM, new AnalyticsParam.AnalyticsIdProperty(changedCategories.contains("other")));

        trackEvent(StringRes.PREFERENCES_SAVED_EVENT, params);
    }

    public void loadAgencies() {
        // With no current user, the list and the selection are left as they were.
        if (App.requireDataManager().getCurrentUser() != null) {
            agencies.clear();

            boolean containedSelectedAgency = false;
            for(Agency agency : App.requireDataManager().getCurrentUser().getAgencies()) {
                // Only agencies whose status is exactly "active" are listed or kept selected.
                if ("active".equals(agency.getStatus())) {
                    agencies.add(agency);
                    if (agency.getId() == agencyId) {
                        containedSelectedAgency = true;
                    }
                }
            }

            hasMultipleAgencies.s(agencies.size() > 1);

            // For example, two agencies with one active selects that one without a prompt. Three
            // active agencies without the previous choice among them reset the selection to -1 and
            // ask for one. No active agencies also ask for one.
            if (agencies.size() == 1) {
                agencyId = ((Agency) agencies.get(0)).getId();
                agencySelectionRequired.s(false);
            } else if (!containedSelectedAgency) {
                agencyId = -1;
                agencySelectionRequired.s(true);
            }
        }
    }


    // ----- Overrides -------------------------------------------------------------------------------

    @Override
    public void onActive() {
        // On return, preferences reload only when an agency is chosen.
        if (agencyId != -1) {
            loadPreferences();
        }
    }

    @Override
    public void onInactive() {
        showLoading();
        EventBus.getDefault().post(new TryAgainClickedEvent());
    }


    // ----- Helper Methods --------------------------------------------------------------------------

    private void loadPreferences() {
        if (agencyId != -1) {
            showLoading();
            App.requireDataManager().fetchPreferences(agencyId, createObserver(new ApiCallback<PreferencesResponse>() {
                @Override
                public void onError(Throwable error) {
                    logAndPostError(error);
                    hideLoading();
                }

                @Override
                public void handleResponse(PreferencesResponse response) {
                    hideLoading();
                    clearErrorState();
                }
            }));
        }
    }
}
