/*
 * Response for one shift, holding its related shifts, a shift group and a list of AlroRa items
 * named feedbacks. The related-shifts list starts empty, while the other fields start null.
 */
package com.dorderio.android.data.remote.response;

import com.dorderio.android.data.model.Shift;
import com.dorderio.android.data.model.AlroRa;
import com.dorderio.android.data.model.ShiftGroup;

import java.util.ArrayList;
import java.util.List;

public class ShiftResponse {

    private List<AlroRa> feedbacks;
    private List<Shift> relatedShifts;
    private Shift shift;
    private ShiftGroup shiftGroup;

    public ShiftResponse() {
        this.relatedShifts = new ArrayList<>();
    }

    public List<AlroRa> getFeedbacks() {
        return feedbacks;
    }

    public List<Shift> getRelatedShifts() {
        return relatedShifts;
    }

    /**
     * On every call, the current feedbacks list is copied onto the shift before it is returned, so
     * a later setFeedbacks shows up on the next getShift. A null feedbacks list is passed on as
     * null, and a null shift throws NullPointerException.
     */
    public Shift getShift() {
        // First assign the feedbacks to the shift object
        this.shift.setFeedbacks(this.feedbacks);
        return shift;
    }

    public ShiftGroup getShiftGroup() {
        return shiftGroup;
    }

    public void setFeedbacks(List<AlroRa> feedbacks) {
        this.feedbacks = feedbacks;
    }

    public void setRelatedShifts(List<Shift> relatedShifts) {
        this.relatedShifts = relatedShifts;
    }

    public void setShift(Shift shift) {
        this.shift = shift;
    }

    public void setShiftGroup(ShiftGroup shiftGroup) {
        this.shiftGroup = shiftGroup;
    }
}
