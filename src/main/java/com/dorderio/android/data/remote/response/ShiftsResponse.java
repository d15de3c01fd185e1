/*
 * Holds a list of ShiftDate entries, starting empty, and looks up one entry by calendar day.
 */
package com.dorderio.android.data.remote.response;

import com.dorderio.android.data.model.ShiftDate;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

public class ShiftsResponse {

    private List<ShiftDate> results;

    public ShiftsResponse() {
        this.results = new ArrayList<>();
    }

    /**
     * Scans the list in order and returns the first entry whose getDate equals the given
     * LocalDate, or null if none matches. A null argument throws NullPointerException, because
     * equals is called on it.
     */
    public ShiftDate getDate(LocalDate date) {
        for (ShiftDate shiftDate : results) {
            if (date.equals(shiftDate.getDate())) {
                return shiftDate;
            }
        }

        return null;
    }

    public List<ShiftDate> getResults() {
        return results;
    }

    public void setResults(List<ShiftDate> results) {
        this.results = results;
    }
}
