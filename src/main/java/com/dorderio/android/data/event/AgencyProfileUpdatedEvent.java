/*
 * Event that carries an agency id together with its updated profile object, stored and returned
 * unchanged.
 */
package com.dorderio.android.data.event;

import com.dorderio.android.data.model.AgencyProfile;

@SuppressWarnings("unused")
public class AgencyProfileUpdatedEvent {
    private int agencyId;
    private AgencyProfile profile;

    public AgencyProfileUpdatedEvent(int agencyId, AgencyProfile profile) {
        this.agencyId = agencyId;
        this.profile = profile;
    }

    public int getAgencyId() {
        return agencyId;
    }

    public AgencyProfile getProfile() {
        return profile;
    }
}
