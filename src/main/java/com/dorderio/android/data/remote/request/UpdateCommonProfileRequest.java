/*
 * Request body built from an existing CommonProfile by passing it to the parent constructor that
 * takes a CommonProfile.
 */
package com.dorderio.android.data.remote.request;

import com.dorderio.android.data.model.CommonProfile;

public class UpdateCommonProfileRequest extends CommonProfile {

    public UpdateCommonProfileRequest(CommonProfile profile) {
        super(profile);
    }
}
