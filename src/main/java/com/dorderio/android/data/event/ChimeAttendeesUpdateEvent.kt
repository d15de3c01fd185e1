/*
 * Carries an attendee map keyed by string; only the class itself can reassign it.
 */
package com.dorderio.android.data.event

import com.dorderio.android.data.model.ChimeAttendee

class ChimeAttendeesUpdateEvent(attendees: Map<String, ChimeAttendee>) {
    var attendees = attendees
        private set
}
