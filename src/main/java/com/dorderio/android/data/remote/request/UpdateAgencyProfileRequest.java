/*
 * Request body built from an existing AgencyProfile by passing it to the parent constructor that
 * takes an AgencyProfile.
 */
package com.dorderio.android.data.remote.request;

import com.dorderio.android.data.model.AgencyProfile;

public class UpdateAgencyProfileRequest extends AgencyProfile {

    public UpdateAgencyProfileRequest(AgencyProfile agencyProfile) {
        super(agencyProfile);
    }
}
