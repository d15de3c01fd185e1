/*
 * Holds the state of a preferences screen: the active agencies of the current user, the selected
 * agency id, a preferences form and a dirty flag computed from it. Construction first loads
 * agencies, which may select the only one, then fetches that agency's preferences. Selecting an
 * agency, an agency refresh or becoming active reloads preferences. Saving sends the form to the
 * data manager and records which categories changed.
 */
package com.dorderio.android.ui.landing.prefs;

import ui.base.BaseViewModel;

import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.dorderio.android.App;
import com.dorderio.android.data.event.TryAgainClickedEvent;
import com.dorderio.android.data.model.Agency;
import com.dorderio.android.data.remote.response.PreferencesResponse;

import app.preferences.PreferencesObservable;

import api.ApiCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.dorderio.android.R;

import org.greenrobot.eventbus.EventBus;

import analytics.AnalyticsParam;

public class PreferencesViewModel extends BaseViewModel {

    private final ObservableBoolean isDirty = new ObservableBoolean();
    /**
     * Holds only the current user's agencies whose status is "active", filled by loadAgencies.
     */
    private final ObservableArrayList agencies = new ObservableArrayList();
    private final ObservableBoolean hasMultipleAgencies = new ObservableBoolean();
    private final ObservableBoolean agencySelectionRequired = new ObservableBoolean();

    /**
     * -1 means no agency is selected; loadPreferences and onActive do nothing while it holds this
     * value.
     */
    private int agencyId = -1;

    private final Observable.OnPropertyChangedCallback formChangeCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Property id 0 is the data binding id for a change to all properties, which this
            // callback skips, so only single-property changes recompute the dirty flag.
            if (propertyId != 0) {
                isDirty.set(preferencesForm.hasChanges());
            }
        }
    };

    private final PreferencesObservable preferencesForm = new PreferencesObservable();


    // ----- Constructor -----------------------------------------------------------------------------

    public PreferencesViewModel() {
        // Agencies are loaded before preferences because loadAgencies may set agencyId when
        // exactly one agency is active; otherwise loadPreferences finds -1 and does nothing.
        preferencesForm.addOnPropertyChangedCallback(formChangeCallback);
        loadAgencies();
        loadPreferences();
    }


    // ----- Getters ---------------------------------------------------------------------------------

    public ObservableList getAgencies() {
        return agencies;
    }

    public PreferencesObservable getPreferencesForm() {
        return preferencesForm;
    }

    public ObservableBoolean getDirtyFlag() {
        return isDirty;
    }

    public Observable.OnPropertyChangedCallback getFormChangeCallback() {
        return formChangeCallback;
    }

    public int getAgencyId() {
        return agencyId;
    }

    public ObservableBoolean getAgencySelectionRequired() {
        return agencySelectionRequired;
    }

    public ObservableBoolean getHasMultipleAgencies() {
        return hasMultipleAgencies;
    }


    // ----- Public Methods --------------------------------------------------------------------------

    public void onAgencyRefreshed(int agencyId) {
        // Refreshes of other agencies are ignored.
        if (this.agencyId == agencyId) {
            loadPreferences();
        }
    }

    public void selectAgency(int index) {
        // Only the upper bound is checked: with two agencies, index 2 is ignored and nothing
        // changes.
        if (agencies.size() > index) {
            agencyId = ((Agency) agencies.get(index)).getId();
            agencySelectionRequired.set(false);
            loadPreferences();
        }
    }

    public void resetForm() {
        isDirty.set(false);
        // Restores the form from the data manager's cached preferences and clears the dirty flag
        // directly.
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

        ArrayList<String> changedCategories = preferencesForm.getChangedCategories();

        // The analytics event is tracked right after the request is issued, before any response
        // arrives, so it is sent even if saving later fails; availability counts as changed when
        // the days changed or the "availability" category did.
        Map params = new HashMap<>();
        params.put(R.string.TRANSPORT_PARAM, new AnalyticsParam.AnalyticsResProperty(R.string.TRANSPORT_VALUE));
        params.put(R.string.TRAVEL_CHANGED_PARAM, new AnalyticsParam.AnalyticsIdProperty(preferencesForm.hasTransportOrTravelChanged()));
        params.put(R.string.AVAILABILITY_PARAM, new AnalyticsParam.AnalyticsIdProperty(preferencesForm.hasDaysChanged() || changedCategories.contains("availability")));
        params.put(R.string.ENVIRONMENT_PARAM, new AnalyticsParam.AnalyticsIdProperty(changedCategories.contains("environment")));
        params.put(R.string.EXPERIENCE_PARAM, new AnalyticsParam.AnalyticsIdProperty(changedCategories.contains("experience")));
        params.put(R.string.SKILLS_PARAM, new AnalyticsParam.AnalyticsIdProperty(changedCategories.contains("skills")));
        params.put(R.string.OTHER_PARAM, new AnalyticsParam.AnalyticsIdProperty(changedCategories.contains("other")));

        trackEvent(R.string.PREFERENCES_SAVED_EVENT, params);
    }

    public void loadAgencies() {
        if (App.requireDataManager().getCurrentUser() != null) {
            // Left untouched when there is no current user, so the previous list and selection
            // stay.
            agencies.clear();

            boolean containedSelectedAgency = false;
            for(Agency agency : App.requireDataManager().getCurrentUser().getAgencies()) {
                if ("active".equals(agency.getStatus())) {
                    agencies.add(agency);
                    if (agency.getId() == agencyId) {
                        containedSelectedAgency = true;
                    }
                }
            }

            hasMultipleAgencies.set(agencies.size() > 1);

            // Example: active agencies with ids 3 and 8 and agencyId 8 keep the selection; with
            // only id 3 active, agencyId becomes 3; with none active or the old id gone, agencyId
            // is reset to -1 and a selection is required. Preferences are not reloaded here.
            if (agencies.size() == 1) {
                agencyId = ((Agency) agencies.get(0)).getId();
                agencySelectionRequired.set(false);
            } else if (!containedSelectedAgency) {
                agencyId = -1;
                agencySelectionRequired.set(true);
            }
        }
    }


    // ----- Overrides -------------------------------------------------------------------------------

    @Override
    public void onActive() {
        if (agencyId != -1) {
            loadPreferences();
        }
    }

    @Override
    public void onInactive() {
        // Shows loading and posts a TryAgainClickedEvent on the default EventBus.
        showLoading();
        EventBus.getDefault().post(new TryAgainClickedEvent());
    }


    // ----- Helper Methods --------------------------------------------------------------------------

    private void loadPreferences() {
        if (agencyId != -1) {
            showLoading();
            // On success the loading indicator is hidden and error state cleared; on error the
            // error is logged and posted before loading is hidden.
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
