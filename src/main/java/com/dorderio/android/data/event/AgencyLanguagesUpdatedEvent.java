/*
 * Event that carries an agency id together with that agency's updated language list.
 */
package com.dorderio.android.data.event;

import com.dorderio.android.data.model.Language;

import java.util.List;

@SuppressWarnings("unused")
public class AgencyLanguagesUpdatedEvent {
    private int agencyId;
    private List<Language> languages;

    public AgencyLanguagesUpdatedEvent(int agencyId, List<Language> languages) {
        this.agencyId = agencyId;
        // The list is kept as the reference passed in, so later changes made to it by the sender
        // show through getLanguages.
        this.languages = languages;
    }

    public int getAgencyId() {
        return agencyId;
    }

    public List<Language> getLanguages() {
        return languages;
    }
}
