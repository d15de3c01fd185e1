/*
 * Request body for push registration. It carries a single string in a field named GCM, which is
 * null until set.
 */
package com.dorderio.android.data.remote.request;

public class RegisterPushRequest {

    private String GCM;

    public String getGCM() {
        return GCM;
    }

    public void setGCM(String GCM) {
        this.GCM = GCM;
    }
}
