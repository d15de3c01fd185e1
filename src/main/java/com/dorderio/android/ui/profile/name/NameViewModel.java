/*
 * Keeps the current profile's first, middle and last name in a NameViewModel2 and writes them back
 * into a Profile when the base class builds one. refreshProfile creates that state and attaches
 * nameListener, so each later edit resets the saving flag from isValid() and sets loading.
 */
package com.dorderio.android.ui.profile.name;

import app.profile.BaseProfileViewModel;
import profilename.NameViewModel2;

import androidx.databinding.Observable;

import com.dorderio.android.data.model.Profile;
import com.dorderio.android.data.remote.util.HttpStatusException;

public class NameViewModel extends BaseProfileViewModel {
    private NameViewModel2 nameState;
    private Observable.OnPropertyChangedCallback nameListener = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            saving.set(nameState.isValid());
            loading.set(true);
        }
    };

    public NameViewModel() {
        refreshProfile();
    }

    @Override
    protected Profile buildProfile(Profile profile) {
        profile.setFirstName(nameState.getFirstName());
        profile.setMiddleName(nameState.getMiddleName());
        profile.setLastName(nameState.getLastName());

        return profile;
    }

    @Override
    protected void refreshProfile() {
        Profile profile = this.getCurrentProfile();

        if (profile == null) {
            // With no profile, nameState keeps its earlier value, which is null on the first call
            // from the constructor, so getNameState() can return null.
            logAndPostError(HttpStatusException.getFatalError());
        } else {
            this.nameState = new NameViewModel2(profile);
            this.saving.set(nameState.isValid());
            this.nameState.addOnPropertyChangedCallback(nameListener);
        }
    }

    public NameViewModel2 getNameState() {
        return nameState;
    }
}
