/*
 * Response holding an invitation status string and a resend link, both null until set.
 */
package com.dorderio.android.data.remote.response;

public class InvitationStatusResponse {

    /**
     * Status text for callers to compare with getStatus using equals. The class itself never
     * performs this comparison.
     */
    public static final String STATUS_PENDING = "pending";

    private String resendLink;
    private String status;

    public String getResendLink() {
        return resendLink;
    }

    public String getStatus() {
        return status;
    }

    public void setResendLink(String resendLink) {
        this.resendLink = resendLink;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
