/*
 * Request body naming, by integer id, the shift for which a conversation is created. The id is
 * zero until set.
 */
package com.dorderio.android.data.remote.request;

public class CreateConversationRequest {

    private int shiftId;

    public int getShiftId() {
        return shiftId;
    }

    public void setShiftId(int shiftId) {
        this.shiftId = shiftId;
    }
}
