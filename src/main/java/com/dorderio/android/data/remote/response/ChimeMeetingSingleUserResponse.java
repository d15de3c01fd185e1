/*
 * Describes one meeting attendee by id and display name, with a flag saying whether that attendee
 * is the host.
 */
package com.dorderio.android.data.remote.response;

public class ChimeMeetingSingleUserResponse {

    private String attendeeId;
    private String attendeeName;
    private boolean isHost;

    /**
     * The host flag is set to false explicitly, matching the boolean default. An attendee
     * therefore counts as not the host unless setHost(true) is called.
     */
    public ChimeMeetingSingleUserResponse() {
        this.isHost = false;
    }

    public String getAttendeeId() {
        return attendeeId;
    }

    public String getAttendeeName() {
        return attendeeName;
    }

    public boolean isHost() {
        return isHost;
    }

    public void setAttendeeId(String attendeeId) {
        this.attendeeId = attendeeId;
    }

    public void setAttendeeName(String attendeeName) {
        this.attendeeName = attendeeName;
    }

    public void setHost(boolean host) {
        isHost = host;
    }
}
