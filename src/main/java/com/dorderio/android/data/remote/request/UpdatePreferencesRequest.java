/*
 * Request body built from existing Preferences by passing them to the parent constructor that
 * takes a Preferences.
 */
package com.dorderio.android.data.remote.request;

import com.dorderio.android.data.model.Preferences;

public class UpdatePreferencesRequest extends Preferences {

    public UpdatePreferencesRequest(Preferences preferences) {
        super(preferences);
    }
}
