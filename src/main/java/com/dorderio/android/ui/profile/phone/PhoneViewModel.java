/*
 * Edits the phone numbers of the user or of one agency and saves them. refreshProfile looks up the
 * agency whose id matches agencyId, builds a PhoneListViewModel from the profile and that agency,
 * and listens for changes to keep the saving flag in step with whether all phones are valid. save
 * sends only valid phones, formatted, to the data manager's agency or user endpoint, records an
 * analytics event and reports the outcome through loading, dialog and error hooks.
 */
package com.dorderio.android.ui.profile.phone;

import analytics.AnalyticsParam;
import api.ApiCallback;
import com.dorderio.android.R;
import app.profile.BaseProfileViewModel;
import app.profile.phone.PhoneListViewModel;
import app.util.ErrorResponses;
import app.util.PhoneNumbers;

import androidx.databinding.Observable;

import com.dorderio.android.App;
import com.dorderio.android.data.model.Agency;
import com.dorderio.android.data.model.Phone;
import com.dorderio.android.data.model.Profile;
import com.dorderio.android.data.remote.response.PhonesResponse;
import com.dorderio.android.data.remote.util.HttpStatusException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhoneViewModel extends BaseProfileViewModel {
    private PhoneListViewModel phoneModel;
    private Agency agency;

    private final Observable.OnPropertyChangedCallback changeListener = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            saving.set(phoneModel.areAllPhonesValid());
            loading.set(true);
        }
    };

    public PhoneViewModel () {
        refreshProfile();
    }

    @Override
    protected Profile buildProfile(Profile profile) {
        // Returned unchanged because phones go through their own save calls in save rather than
        // through the profile.
        return profile;
    }

    @Override
    public void save(String from) {
        List<Phone> validPhones = phoneModel.getValidPhones();
        // With no valid phone, nothing is sent and only an alert error is posted.
        if (validPhones.isEmpty()) {
            logAndPostError(ErrorResponses.createAlertError(R.string.errorNoPhones));
        } else {
            // Keys are string resource ids; the source entry is added only when from is non-null.
            Map props = new HashMap<>();
            props.put(R.string.paramType, new AnalyticsParam.AnalyticsResProperty(R.string.phone));
            if (from != null) {
                props.put(R.string.paramSource, new AnalyticsParam.AnalyticsIdProperty(from));
            }

            for(Phone phone: validPhones) {
                // Numbers are rewritten in place on the Phone objects before sending.
                phone.setNumber(PhoneNumbers.formatPhoneNumber(phone.getNumber()));
            }

            showLoading();
            // -1 means no agency was selected, so the user's own phones are saved instead.
            if (this.agencyId != -1) {
                App.requireDataManager().saveAgencyPhones(agencyId, validPhones, createObserver(new ApiCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        // Here this is the anonymous callback, so its own onPhonesSaved runs and
                        // the response content is not read.
                        this.onPhonesSaved((PhonesResponse)response);
                    }

                    @Override
                    public void onError(Throwable error) {
                        hideLoading();
                        logAndPostError(error);
                    }

                    public void onPhonesSaved (PhonesResponse phonesResponse) {
                        hideLoading();
                        showDialog();
                    }
                }));
                // Tracked as soon as the request is issued, without waiting for success.
                trackEvent(R.string.eventAgencyPhonesSaved, props);
            } else {
                App.requireDataManager().savePhones(validPhones, createObserver(new ApiCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        this.onPhonesSaved((PhonesResponse)response);
                    }

                    @Override
                    public void onError(Throwable error) {
                        hideLoading();
                        logAndPostError(error);
                    }

                    public void onPhonesSaved (PhonesResponse phonesResponse) {
                        hideLoading();
                        showDialog();
                    }
                }));
                trackEvent(R.string.eventPhonesSaved, props);
            }

        }
    }

    @Override
    protected void refreshProfile() {
        Profile profile = this.getCurrentProfile();

        if (profile == null) {
            logAndPostError(HttpStatusException.getFatalError());
        } else {
            // If no agency matches, agency keeps its previous value, null until one is found.
            if (profile.agencies != null) {
                for (Agency a : profile.agencies) {
                    if (a.getId() == agencyId) {
                        this.agency = a;
                        break;
                    }
                }
            }

            phoneModel = new PhoneListViewModel(profile, agency);
            saving.set(phoneModel.areAllPhonesValid());
            // The listener is attached to each newly built list model.
            phoneModel.addOnPropertyChangedCallback(changeListener);
        }
    }

    public PhoneListViewModel getPhoneModel () {
        return phoneModel;
    }
}
