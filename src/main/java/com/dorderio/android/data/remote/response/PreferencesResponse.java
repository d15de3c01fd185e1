/*
 * Response wrapping one Preferences value in a field named casePreferences. The value is null
 * until set, and the getter returns the stored object.
 */
package com.dorderio.android.data.remote.response;

import com.dorderio.android.data.model.Preferences;

public class PreferencesResponse {

    private Preferences casePreferences;

    public Preferences getCasePreferences() {
        return casePreferences;
    }

    public void setCasePreferences(Preferences casePreferences) {
        this.casePreferences = casePreferences;
    }
}
