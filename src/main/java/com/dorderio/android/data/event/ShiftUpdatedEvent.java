/*
 * Mutable event that pairs a shift id with a status string.
 */
package com.dorderio.android.data.event;

@SuppressWarnings("unused")
public class ShiftUpdatedEvent {
    private int shiftId;
    private String status;

    public ShiftUpdatedEvent(int shiftId, String status) {
        this.shiftId = shiftId;
        // The status is stored exactly as given, and nothing here checks it against a set of
        // allowed values.
        this.status = status;
    }

    public int getShiftId() {
        return shiftId;
    }

    public String getStatus() {
        return status;
    }

    public void setShiftId(int shiftId) {
        this.shiftId = shiftId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
