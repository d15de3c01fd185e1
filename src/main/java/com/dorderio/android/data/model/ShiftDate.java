/*
 * Pairs a calendar date with the shifts on that date.
 */
package com.dorderio.android.data.model;

import org.joda.time.LocalDate;

public class ShiftDate {

    private LocalDate date;
    private Shifts shifts;

    /**
     * Builds a new Shifts that holds only the assigned entries of the stored shifts; its other
     * fields keep whatever the Shifts no-arg constructor gives them. Throws NullPointerException
     * if shifts was never set.
     */
    public Shifts getAssignedShifts() {
        Shifts partShifts = new Shifts();
        partShifts.setAssigned(this.shifts.getAssigned());
        return partShifts;
    }

    public LocalDate getDate() {
        return date;
    }

    public Shifts getShifts() {
        return shifts;
    }

    public void setDate(LocalDate date) {
        this.date = date;
    }

    public void setShifts(Shifts shifts) {
        this.shifts = shifts;
    }
}
