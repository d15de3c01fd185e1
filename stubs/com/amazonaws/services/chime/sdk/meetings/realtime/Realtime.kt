// Stand-in for RealtimeObserver of the Amazon Chime SDK (not served here), minified names.
package com.amazonaws.services.chime.sdk.meetings.realtime

import com.amazonaws.services.chime.sdk.meetings.audiovideo.AttendeeInfo
import com.amazonaws.services.chime.sdk.meetings.audiovideo.SignalUpdate
import com.amazonaws.services.chime.sdk.meetings.audiovideo.VolumeUpdate

interface RealtimeObserver {
    /** Attendees joined. */
    fun r(attendeeInfo: Array<AttendeeInfo>)

    /** Attendees left. */
    fun x(attendeeInfo: Array<AttendeeInfo>)

    /** Attendees dropped. */
    fun B(attendeeInfo: Array<AttendeeInfo>)

    /** Attendees muted. */
    fun j(attendeeInfo: Array<AttendeeInfo>)

    /** Attendees unmuted. */
    fun y(attendeeInfo: Array<AttendeeInfo>)

    /** Volume changed. */
    fun n(volumeUpdates: Array<VolumeUpdate>)

    /** Signal strength changed. */
    fun i(signalUpdates: Array<SignalUpdate>)
}
