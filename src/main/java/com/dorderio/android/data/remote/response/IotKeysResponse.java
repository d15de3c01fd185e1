/*
 * Response wrapping one ConnectDetails value under a connectDetails field. It is returned as
 * stored and is null until set.
 */
package com.dorderio.android.data.remote.response;

import com.dorderio.android.data.model.ConnectDetails;

public class IotKeysResponse {

    private ConnectDetails connectDetails;

    public ConnectDetails getConnectDetails() {
        return connectDetails;
    }

    public void setConnectDetails(ConnectDetails connectDetails) {
        this.connectDetails = connectDetails;
    }
}
