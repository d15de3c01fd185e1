// Stand-in for the audio-video model and observer types of the Amazon Chime SDK
// (com.amazonaws.services.chime.sdk, not served here), with the minified member names the app
// calls and implements.
package com.amazonaws.services.chime.sdk.meetings.audiovideo

import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.RemoteVideoSource
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionStatus

/** a() and c() give the attendee id, b() and d() the external user id. */
data class AttendeeInfo(private val attendeeId: String, private val externalUserId: String) {
    fun a() = attendeeId
    fun b() = externalUserId
    fun c() = attendeeId
    fun d() = externalUserId
}

/**
 * There is no None strength here, unlike the Chime SDK.
 */
enum class SignalStrength { Low, High }

/**
 * There are no Low, Medium or High levels here, unlike the Chime SDK, so nobody is ever reported
 * as speaking.
 */
enum class VolumeLevel { Muted, NotSpeaking }

class SignalUpdate(private val attendeeInfo: AttendeeInfo, private val signalStrength: SignalStrength) {
    fun a() = attendeeInfo
    fun b() = signalStrength
}

class VolumeUpdate(private val attendeeInfo: AttendeeInfo, private val volumeLevel: VolumeLevel) {
    fun a() = attendeeInfo
    fun b() = volumeLevel
}

interface AudioVideoObserver {
    /** Audio session started connecting. */
    fun A(reconnecting: Boolean)

    /** Audio session started. */
    fun E(reconnecting: Boolean)

    /** Audio session dropped. */
    fun f()

    /** Audio session stopped. */
    fun l(sessionStatus: MeetingSessionStatus)

    /** Audio reconnect cancelled. */
    fun D()

    /** Connection became poor. */
    fun H()

    /** Connection recovered. */
    fun k()

    /** Video session started connecting. */
    fun w()

    /** Video session started. */
    fun e(sessionStatus: MeetingSessionStatus)

    /** Video session stopped. */
    fun L(sessionStatus: MeetingSessionStatus)

    /** Camera send availability changed. */
    fun c(available: Boolean)

    /** Remote video sources became available. */
    fun z(sources: List<RemoteVideoSource>)

    /** Remote video sources became unavailable. */
    fun N(sources: List<RemoteVideoSource>)
}
