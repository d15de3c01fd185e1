/*
 * Event that carries an agency id together with that agency's updated phone list, kept as the
 * reference passed in.
 */
package com.dorderio.android.data.event;

import com.dorderio.android.data.model.Phone;

import java.util.List;

@SuppressWarnings("unused")
public class AgencyPhonesUpdatedEvent {
    private int agencyId;
    private List<Phone> phones;

    public AgencyPhonesUpdatedEvent(int agencyId, List<Phone> phones) {
        this.agencyId = agencyId;
        this.phones = phones;
    }

    public int getAgencyId() {
        return agencyId;
    }

    public List<Phone> getPhones() {
        return phones;
    }
}
