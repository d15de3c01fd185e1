/*
 * Response that wraps one AgencyProfile under a profile field. getProfile returns null if no
 * profile was ever set.
 */
package com.dorderio.android.data.remote.response;

import com.dorderio.android.data.model.AgencyProfile;

public class AgencyProfileResponse {

    private AgencyProfile profile;

    public AgencyProfile getProfile() {
        return profile;
    }

    public void setProfile(AgencyProfile profile) {
        this.profile = profile;
    }
}
