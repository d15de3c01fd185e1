/*
 * Response that wraps one CommonProfile under a profile field. getProfile returns null if no
 * profile was ever set.
 */
package com.dorderio.android.data.remote.response;

import com.dorderio.android.data.model.CommonProfile;

public class CommonProfileResponse {

    private CommonProfile profile;

    public CommonProfile getProfile() {
        return profile;
    }

    public void setProfile(CommonProfile profile) {
        this.profile = profile;
    }
}
