/*
 * Base class for profile-editing view models that work on either the shared common profile or one
 * agency's profile, as agencyId selects (-1 means the common profile). selectAgency stores the id,
 * resolves the agency's display name and then asks the subclass to refresh. save and submit have
 * the subclass apply its edits through buildProfile, send the result through the data manager and
 * record an analytics event. Data binding reads the loading and saving flags as
 * ObservableBooleans.
 */
package app.profile;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import api.ApiCallback;

import com.dorderio.android.App;
import com.dorderio.android.data.model.Agency;
import com.dorderio.android.data.model.AgencyProfile;
import com.dorderio.android.data.model.CommonProfile;
import com.dorderio.android.data.model.Profile;
import com.dorderio.android.data.remote.response.AgencyProfileResponse;
import com.dorderio.android.data.remote.response.CommonProfileResponse;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import com.dorderio.android.R;

import analytics.AnalyticsParam;

import ui.base.BaseViewModel;

public abstract class BaseProfileViewModel extends BaseViewModel {
    /**
     * -1 means no agency is selected; every branch in this class then reads or writes the common
     * profile instead of an agency profile.
     */
    protected int agencyId = -1;
    /**
     * Display name of the selected agency; it is empty when no agency is selected or no common
     * profile is loaded.
     */
    private final ObservableField<String> agencyName = new ObservableField<>("");
    protected ObservableBoolean loading = new ObservableBoolean();
    protected ObservableBoolean saving = new ObservableBoolean();

    /**
     * Applies the form's edits to the given profile and returns it. submit casts the result to
     * AgencyProfile in agency mode and to CommonProfile otherwise, so it must be of that type or a
     * ClassCastException follows.
     */
    protected abstract Profile buildProfile(Profile profile);

    /**
     * Called at the end of each selectAgency so the subclass reloads its fields for the new
     * agencyId.
     */
    protected abstract void refreshProfile();

    public BaseProfileViewModel() {
        this.saving.set(false);
        this.loading.set(false);
    }

    public ObservableField<String> getAgencyName() {
        return this.agencyName;
    }

    public ObservableBoolean getLoading2() {
        return this.loading;
    }

    public ObservableBoolean getSaving() {
        return this.saving;
    }

    /** Whether the form was edited (the forms' layouts read this name). */
    public ObservableBoolean getLoading4() {
        // Returns the same instance as getLoading2, so both getters observe one flag.
        return this.loading;
    }

    /**
     * In agency mode, takes the cached agency profile and copies the common profile's agency list
     * onto it when both exist. For example, agencyId 7 with a common profile listing agencies 3
     * and 7 gives agency 7's profile carrying that two-item list. In common mode it returns the
     * common profile itself, and a null from the data manager is passed through unchanged.
     */
    protected Profile getCurrentProfile() {
        Profile profile;
        if (this.agencyId != -1) {
            AgencyProfile agencyProfile = App.requireDataManager().getAgencyProfile(this.agencyId);
            profile = agencyProfile;
            if (!(App.requireDataManager().getCommonProfile() == null || profile == null)) {
                agencyProfile.setAgencies(App.requireDataManager().getCommonProfile().getAgencies());
            }
        } else {
            profile = App.requireDataManager().getCommonProfile();
        }
        return profile;
    }

    /**
     * Scans the common profile's agencies one by one for a matching id; if none matches,
     * agencyName keeps its previous text. refreshProfile runs in every case, including id -1.
     */
    public void selectAgency(int id) {
        this.agencyId = id;
        if (id == -1 || App.requireDataManager().getCommonProfile() == null) {
            this.agencyName.set("");
        } else {
            Iterator<Agency> it = App.requireDataManager().getCommonProfile().getAgencies().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Agency next = it.next();
                if (next.getId() == this.agencyId) {
                    this.agencyName.set(next.getName());
                    break;
                }
            }
        }
        refreshProfile();
    }

    public void save(String detail) {
        // Keys and the type value are string resource ids; the detail entry is added only when
        // detail is non-null.
        Map params = new HashMap<>();
        params.put(R.string.analyticsKeyType, new AnalyticsParam.AnalyticsResProperty(R.string.analyticsValueProfile));
        if (detail != null) {
            params.put(R.string.analyticsKeyDetail, new AnalyticsParam.AnalyticsIdProperty(detail));
        }
        submit(this::showDialog, params); // showDialog closes the screen (BaseActivity.closeScreen)
    }

    /**
     * Starts the request and returns without waiting. runnable runs only after a successful
     * response, while an error hides loading and is logged and posted instead.
     */
    protected void submit(final Runnable runnable, Map params) {
        showLoading();
        if (this.agencyId != -1) {
            // The profile handed to buildProfile comes from getCurrentProfile, so it already
            // carries the common profile's agency list.
            App.requireDataManager().updateAgencyProfile(this.agencyId, (AgencyProfile) buildProfile(getCurrentProfile()), createObserver(new ApiCallback() {
                public void handleResponse(AgencyProfileResponse agencyProfileResponse) {
                    BaseProfileViewModel.this.hideLoading();
                    runnable.run();
                }

                @Override
                public void onSuccess(Object response) {
                    handleResponse((AgencyProfileResponse) response);
                }

                @Override
                public void onError(Throwable error) {
                    BaseProfileViewModel.this.hideLoading();
                    BaseProfileViewModel.this.logAndPostError(error);
                }
            }));
            // The event is tracked right after the request is issued, before its outcome is known;
            // each mode sends a different event.
            trackEvent(R.string.eventAgencyProfileUpdate, params);
            return;
        }

        // Common mode reads the cached common profile directly and does not go through
        // getCurrentProfile.
        App.requireDataManager().updateCommonProfile((CommonProfile) buildProfile(App.requireDataManager().getCommonProfile()), createObserver(new ApiCallback() {
            public void handleResponse(CommonProfileResponse commonProfileResponse) {
                BaseProfileViewModel.this.hideLoading();
                runnable.run();
            }

            @Override
            public void onSuccess(Object response) {
                handleResponse((CommonProfileResponse) response);
            }

            @Override
            public void onError(Throwable error) {
                BaseProfileViewModel.this.hideLoading();
                BaseProfileViewModel.this.logAndPostError(error);
            }
        }));
        trackEvent(R.string.eventCommonProfileUpdate, params);
    }
}
