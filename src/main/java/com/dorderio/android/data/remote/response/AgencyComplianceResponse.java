/*
 * Response holding a single compliance flag. The flag is false when never set, since a boolean
 * field defaults to false.
 */
package com.dorderio.android.data.remote.response;

public class AgencyComplianceResponse {

    private boolean compliance;

    public boolean isCompliance() {
        return compliance;
    }

    public void setCompliance(boolean compliance) {
        this.compliance = compliance;
    }
}
