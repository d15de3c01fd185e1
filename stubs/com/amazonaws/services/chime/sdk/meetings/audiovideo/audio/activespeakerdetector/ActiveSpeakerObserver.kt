// Stand-in for ActiveSpeakerObserver of the Amazon Chime SDK (not served here), minified names.
package com.amazonaws.services.chime.sdk.meetings.audiovideo.audio.activespeakerdetector

import com.amazonaws.services.chime.sdk.meetings.audiovideo.AttendeeInfo

interface ActiveSpeakerObserver {
    /** Active speakers detected. */
    fun q(attendeeInfo: Array<AttendeeInfo>)

    /** Speaker scores changed. */
    fun p(scores: Map<AttendeeInfo, Double>)

    /** Interval of score callbacks in ms. */
    fun m(): Int
}
