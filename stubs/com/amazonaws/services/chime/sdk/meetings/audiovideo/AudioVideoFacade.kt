// Stand-in for AudioVideoFacade of the Amazon Chime SDK (com.amazonaws.services.chime.sdk, not
// served here), with the minified members the app calls. No media flows: sessions of the same
// meeting in this process see each other join and leave, mute and unmute, share camera tiles and
// exchange data messages, all told to their observers on the calling thread.
package com.amazonaws.services.chime.sdk.meetings.audiovideo

import android.graphics.Color
import com.amazonaws.services.chime.sdk.meetings.analytics.EventAnalyticsObserver
import com.amazonaws.services.chime.sdk.meetings.analytics.EventAttributes
import com.amazonaws.services.chime.sdk.meetings.analytics.EventName
import com.amazonaws.services.chime.sdk.meetings.audiovideo.audio.activespeakerdetector.ActiveSpeakerObserver
import com.amazonaws.services.chime.sdk.meetings.audiovideo.audio.activespeakerpolicy.DefaultActiveSpeakerPolicy
import com.amazonaws.services.chime.sdk.meetings.audiovideo.metric.MetricsObserver
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.DefaultVideoRenderView
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoPauseState
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoTileObserver
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoTileState
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.capture.CameraCaptureSource
import com.amazonaws.services.chime.sdk.meetings.device.DeviceChangeObserver
import com.amazonaws.services.chime.sdk.meetings.device.MediaDevice
import com.amazonaws.services.chime.sdk.meetings.device.MediaDeviceType
import com.amazonaws.services.chime.sdk.meetings.realtime.RealtimeObserver
import com.amazonaws.services.chime.sdk.meetings.realtime.datamessage.DataMessage
import com.amazonaws.services.chime.sdk.meetings.realtime.datamessage.DataMessageObserver
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionConfiguration
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionStatus
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionStatusCode
import com.amazonaws.services.chime.sdk.meetings.utils.logger.ConsoleLogger
import java.util.concurrent.CopyOnWriteArrayList

class AudioVideoFacade(private val configuration: MeetingSessionConfiguration, private val logger: ConsoleLogger) {
    private val attendee = AttendeeInfo(configuration.credentials.attendeeId, configuration.credentials.externalUserId)
    private val tileId = ++lastTileId
    /** Keyed by observer interface, or by topic for data message observers. */
    private val observers = HashMap<Any, MutableList<Any>>()
    private val devices = listOf(
        MediaDevice("Built-in Speaker", MediaDeviceType.AUDIO_BUILTIN_SPEAKER, 0),
        MediaDevice("Handset", MediaDeviceType.AUDIO_HANDSET, 1)
    )
    private var activeDevice: MediaDevice? = null
    private val boundViews = HashMap<Int, DefaultVideoRenderView>()
    private var started = false
    private var muted = false
    private var localVideo = false
    private var remoteVideo = false

    /** The started sessions of this meeting, this one included once started. */
    private val sessions get() = meetings.getOrPut(configuration.meetingId) { mutableListOf() }

    private fun add(key: Any, observer: Any) {
        observers.getOrPut(key) { CopyOnWriteArrayList() }.add(observer)
    }

    private fun remove(key: Any, observer: Any) {
        observers[key]?.remove(observer)
    }

    private inline fun <reified T : Any> each(key: Any = T::class.java, call: (T) -> Unit) {
        observers[key]?.forEach { call(it as T) }
    }

    fun u(observer: AudioVideoObserver) = add(AudioVideoObserver::class.java, observer)
    fun i(observer: AudioVideoObserver) = remove(AudioVideoObserver::class.java, observer)
    fun o(observer: MetricsObserver) = add(MetricsObserver::class.java, observer)
    fun r(observer: MetricsObserver) = remove(MetricsObserver::class.java, observer)
    fun l(observer: RealtimeObserver) = add(RealtimeObserver::class.java, observer)
    fun n(observer: RealtimeObserver) = remove(RealtimeObserver::class.java, observer)
    fun z(observer: DeviceChangeObserver) = add(DeviceChangeObserver::class.java, observer)
    fun D(observer: DeviceChangeObserver) = remove(DeviceChangeObserver::class.java, observer)
    fun y(observer: VideoTileObserver) = add(VideoTileObserver::class.java, observer)
    fun A(observer: VideoTileObserver) = remove(VideoTileObserver::class.java, observer)
    fun a(observer: EventAnalyticsObserver) = add(EventAnalyticsObserver::class.java, observer)
    fun removeEventAnalyticsObserver(observer: EventAnalyticsObserver) = remove(EventAnalyticsObserver::class.java, observer)

    /** No audio is analysed, so active speaker observers are kept but never called. */
    fun v(@Suppress("UNUSED_PARAMETER") policy: DefaultActiveSpeakerPolicy, observer: ActiveSpeakerObserver) =
        add(ActiveSpeakerObserver::class.java, observer)
    fun p(observer: ActiveSpeakerObserver) = remove(ActiveSpeakerObserver::class.java, observer)

    fun q(topic: String, observer: DataMessageObserver) = add(topic, observer)
    fun k(topic: String) {
        observers.remove(topic)
    }

    /** Joins the meeting: this session and the others already in it learn of each other. */
    fun start() {
        if (started) return
        started = true
        logger.log("${attendee.a()} joins ${configuration.meetingId}")
        each<AudioVideoObserver> { it.A(false) }
        sessions.add(this)
        each<AudioVideoObserver> { it.E(false) }
        each<DeviceChangeObserver> { it.K(devices) }
        each<EventAnalyticsObserver> { it.d(EventName.meetingStartSucceeded, EventAttributes().apply { putAll(e()) }) }
        for (session in sessions.toList()) {
            present(session)
            if (session !== this) session.present(this)
        }
    }

    /** Leaves the meeting: the others see this attendee and its tile go. */
    fun stop() {
        if (!started) return
        g()
        b()
        started = false
        sessions.remove(this)
        for (session in sessions) session.each<RealtimeObserver> { it.x(arrayOf(attendee)) }
        logger.log("${attendee.a()} left ${configuration.meetingId}")
        val status = MeetingSessionStatus(MeetingSessionStatusCode.OK)
        each<AudioVideoObserver> {
            it.l(status)
            it.L(status)
        }
    }

    private fun present(who: AudioVideoFacade) {
        val info = arrayOf(who.attendee)
        each<RealtimeObserver> {
            it.r(info)
            it.i(arrayOf(SignalUpdate(who.attendee, SignalStrength.High)))
            it.n(arrayOf(VolumeUpdate(who.attendee, if (who.muted) VolumeLevel.Muted else VolumeLevel.NotSpeaking)))
        }
        if (who.localVideo && (who === this || remoteVideo)) tile(who, true)
    }

    private fun tile(who: AudioVideoFacade, added: Boolean) {
        val state = VideoTileState(who.tileId, who.attendee.a(), 640, 480, VideoPauseState.Unpaused, who === this)
        each<VideoTileObserver> { if (added) it.J(state) else it.b(state) }
    }

    /** Starts local video from the given source. */
    fun d(@Suppress("UNUSED_PARAMETER") source: CameraCaptureSource) = h()

    /** Starts local video: a local tile here, a remote tile in the sessions that show remote video. */
    fun h() {
        if (localVideo) return
        localVideo = true
        showLocalVideo(true)
    }

    /** Stops local video. */
    fun g() {
        if (!localVideo) return
        localVideo = false
        showLocalVideo(false)
    }

    private fun showLocalVideo(on: Boolean) {
        if (!started) return
        tile(this, on)
        for (session in sessions) if (session !== this && session.remoteVideo) session.tile(this, on)
    }

    /** Starts remote video: the tiles of the others' cameras are added. */
    fun f() {
        if (remoteVideo) return
        remoteVideo = true
        val status = MeetingSessionStatus(MeetingSessionStatusCode.OK)
        each<AudioVideoObserver> {
            it.w()
            it.e(status)
        }
        if (started) for (session in sessions) if (session !== this && session.localVideo) tile(session, true)
    }

    /** Stops remote video: those tiles are removed. */
    fun b() {
        if (!remoteVideo) return
        remoteVideo = false
        if (started) for (session in sessions) if (session !== this && session.localVideo) tile(session, false)
    }

    /** No content share can be started here, so there is none to stop. */
    fun s() {
    }

    /** Mutes the local attendee; every session of the meeting is told. */
    fun w(): Boolean = setMuted(true)

    /** Unmutes the local attendee. */
    fun G(): Boolean = setMuted(false)

    private fun setMuted(value: Boolean): Boolean {
        muted = value
        if (!started) return true
        val info = arrayOf(attendee)
        val volume = arrayOf(VolumeUpdate(attendee, if (value) VolumeLevel.Muted else VolumeLevel.NotSpeaking))
        for (session in sessions) session.each<RealtimeObserver> {
            if (value) it.j(info) else it.y(info)
            it.n(volume)
        }
        return true
    }

    /** Voice focus can be switched while the session runs. */
    fun H(@Suppress("UNUSED_PARAMETER") enabled: Boolean): Boolean = started

    /** Sends a data message to the other sessions' observers of the topic; the sender gets none. */
    fun F(topic: String, data: String, @Suppress("UNUSED_PARAMETER") lifetimeMs: Int) {
        check(started) { "The meeting session has not started" }
        val message = DataMessage(System.currentTimeMillis(), topic, data.toByteArray(), attendee.a(), attendee.b(), false)
        for (session in sessions) if (session !== this) session.each<DataMessageObserver>(topic) { it.o(message) }
    }

    /** The audio devices. */
    fun C(): List<MediaDevice> = devices

    /** The device a session starts on. */
    fun c(): MediaDevice = devices[0]

    /** The device chosen with x(), null before. */
    fun m(): MediaDevice? = activeDevice

    fun x(device: MediaDevice) {
        activeDevice = device
    }

    /** The attributes sent with every meeting event. */
    fun e(): Map<String, Any> = mapOf(
        "meetingId" to configuration.meetingId,
        "externalMeetingId" to (configuration.externalMeetingId ?: ""),
        "attendeeId" to attendee.a(),
        "externalUserId" to attendee.b()
    )

    fun bindVideoView(videoView: DefaultVideoRenderView, tileId: Int) {
        boundViews.put(tileId, videoView)?.takeIf { it !== videoView }?.setBackgroundColor(Color.TRANSPARENT)
        videoView.setBackgroundColor(Color.DKGRAY)
    }

    /** Unbinds the tile's view. */
    fun B(tileId: Int) {
        boundViews.remove(tileId)?.setBackgroundColor(Color.TRANSPARENT)
    }

    private companion object {
        val meetings = HashMap<String, MutableList<AudioVideoFacade>>()
        var lastTileId = 0
    }
}
