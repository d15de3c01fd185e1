/*
 * Describes one in-service period: start and end dates kept as strings, required, completed and
 * remaining minutes, and the training events counted in it. The minute values are stored as given,
 * and nothing here checks that completed plus remaining equals required. The fields have package
 * access, so other classes in this package can read and write them without the accessors.
 */
package com.dorderio.android.data.remote.response;

import java.util.ArrayList;

public class InserviceSummaryPeriod {

    int completedMinutes;
    /**
     * Kept as a raw string. InserviceSummaryResponse.formatDate can turn a string like this into
     * MM/dd/yyyy form.
     */
    String endDate;
    int remainingMinutes;
    int requiredMinutes;
    String startDate;
    /**
     * Null until set, since no empty list is created by default.
     */
    ArrayList<InserviceSummaryTrainingEvent> trainingEvents;

    public int getCompletedMinutes() {
        return completedMinutes;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getRemainingMinutes() {
        return remainingMinutes;
    }

    public int getRequiredMinutes() {
        return requiredMinutes;
    }

    public String getStartDate() {
        return startDate;
    }

    public ArrayList<InserviceSummaryTrainingEvent> getTrainingEvents() {
        return trainingEvents;
    }

    public void setCompletedMinutes(int completedMinutes) {
        this.completedMinutes = completedMinutes;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setRemainingMinutes(int remainingMinutes) {
        this.remainingMinutes = remainingMinutes;
    }

    public void setRequiredMinutes(int requiredMinutes) {
        this.requiredMinutes = requiredMinutes;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTrainingEvents(ArrayList<InserviceSummaryTrainingEvent> trainingEvents) {
        this.trainingEvents = trainingEvents;
    }
}
