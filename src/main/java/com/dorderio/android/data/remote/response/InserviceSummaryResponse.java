/*
 * Summarizes a caregiver's in-service training for an agency: overall required, completed and
 * remaining minutes, a status string, and the current and previous periods. getStatus turns the
 * stored string into an InServiceStatus by upper-casing it and calling valueOf. isRequired checks
 * for a null status before relying on getStatus. formatDate does not use any field.
 */
package com.dorderio.android.data.remote.response;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import java.util.Locale;

import timber.log.Timber;

public class InserviceSummaryResponse {

    private int agencyId;
    private int caregiverId;
    private InserviceSummaryPeriod currentPeriod;
    private InserviceSummaryPeriod previousPeriod;
    private int requiredMinutes;
    private int completedMinutes;
    private int remainingMinutes;
    private String status;

    /**
     * Each constant name is its lowercase string upper-cased, for example pending_expiration
     * becomes PENDING_EXPIRATION. This matching is what lets getStatus find a constant from the
     * stored text.
     */
    public enum InServiceStatus {
        COMPLETED("completed"),
        PENDING_EXPIRATION("pending_expiration"),
        OUT_OF_COMPLIANCE("out_of_compliance"),
        READY_TO_WORK("ready_to_work"),
        NOT_REQUIRED("not_required");

        String string;

        InServiceStatus(String string) {
            this.string = string;
        }
    }

    /**
     * Parses the text with the Joda DateTime constructor in the default time zone, then prints it
     * as MM/dd/yyyy. Text the constructor cannot parse throws IllegalArgumentException.
     */
    public String formatDate(String date) {
        DateTime dateTime = new DateTime(date);
        return DateTimeFormat.forPattern("MM/dd/yyyy").print(dateTime);
    }

    public int getAgencyId() {
        return this.agencyId;
    }

    public int getCaregiverId() {
        return this.caregiverId;
    }

    public int getCompletedMinutes() {
        return this.completedMinutes;
    }

    public InserviceSummaryPeriod getCurrentPeriod() {
        return this.currentPeriod;
    }

    public InserviceSummaryPeriod getPreviousPeriod() {
        return this.previousPeriod;
    }

    public int getRemainingMinutes() {
        return this.remainingMinutes;
    }

    public int getRequiredMinutes() {
        return this.requiredMinutes;
    }

    /**
     * Upper-casing in the root locale gives the same result on every device. valueOf throws
     * IllegalArgumentException for an unknown status, and a null status throws
     * NullPointerException.
     */
    public InServiceStatus getStatus() {
        return InServiceStatus.valueOf(status.toUpperCase(Locale.ROOT));
    }

    /**
     * Every status except NOT_REQUIRED counts as required, including PENDING_EXPIRATION and
     * OUT_OF_COMPLIANCE. A status not loaded counts as not required, as a missing summary does.
     */
    public boolean isRequired() {
        if (status == null) {
            // Logs at debug level and returns instead of calling getStatus, which would throw on a
            // null status.
            Timber.d("Inservice status not loaded!");
            return false;
        }

        return getStatus() != InServiceStatus.NOT_REQUIRED;
    }

    public void setAgencyId(int agencyId) {
        this.agencyId = agencyId;
    }

    public void setCaregiverId(int caregiverId) {
        this.caregiverId = caregiverId;
    }

    public void setCompletedMinutes(int completedMinutes) {
        this.completedMinutes = completedMinutes;
    }

    public void setCurrentPeriod(InserviceSummaryPeriod currentPeriod) {
        this.currentPeriod = currentPeriod;
    }

    public void setPreviousPeriod(InserviceSummaryPeriod previousPeriod) {
        this.previousPeriod = previousPeriod;
    }

    public void setRemainingMinutes(int remainingMinutes) {
        this.remainingMinutes = remainingMinutes;
    }

    public void setRequiredMinutes(int requiredMinutes) {
        this.requiredMinutes = requiredMinutes;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
