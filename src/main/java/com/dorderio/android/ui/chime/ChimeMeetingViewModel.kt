/*
 * Holds the shared state of a Chime meeting screen: the meeting session and the configuration,
 * credentials and audio-video facade read from it, plus attendee names and roles and the collected
 * video tiles. Names and roles come first from the repository's cached meeting-users response.
 * Failing that, they come from per-attendee background fetches that fill attendeeNames and
 * hostIds. Incoming video tiles are sorted into local, screen-share and remote collections, and
 * changes are announced by posting events on the default EventBus. The companion's main view model
 * must be set, and meetingSession assigned, before the name lookup or the fetches run.
 */
package com.dorderio.android.ui.chime

import app.profile2.AudioDeviceSelector
import ui.base.BaseViewModel
import androidx.lifecycle.viewModelScope
import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoFacade
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoTileState
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.capture.CameraCaptureSource
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.gl.DefaultEglCoreFactory
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.gl.EglCoreFactory
import com.amazonaws.services.chime.sdk.meetings.device.MediaDevice
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSession
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionConfiguration
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionCredentials
import com.dorderio.android.data.event.ChimeConnectionLostUpdateEvent
import com.dorderio.android.data.event.ChimeVideoUpdateEvent
import com.dorderio.android.data.event.MeetingUsersUpdateEvent
import com.dorderio.android.data.model.ChimeAttendee
import com.dorderio.android.data.model.ChimeVideoCollectionTile
import com.dorderio.android.data.remote.response.ChimeMeetingInfoResponse
import com.dorderio.android.data.remote.response.ChimeMeetingStatusResponse
import com.dorderio.android.data.remote.response.ChimeMeetingUsersResponse
import com.dorderio.android.data.remote.response.ChimeUser
import kotlinx.coroutines.launch
import repository.ChimeRepository
import app.iot.ApiResult
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

abstract class ChimeMeetingViewModel (protected val repository: ChimeRepository): BaseViewModel() {

    companion object {
        /**
         * One reference shared by every subclass instance; reading it before setViewModel throws
         * UninitializedPropertyAccessException, which hasMainViewModel lets callers check for
         * first.
         */
        lateinit var main: ChimeTabbedViewModel

        fun hasMainViewModel(): Boolean {
            return this::main.isInitialized
        }

        // The screens reach the meeting's main view model under these names too.
        val mainViewModel: ChimeTabbedViewModel get() = main

        fun getInstance(): ChimeTabbedViewModel = main

        fun getViewModel(): ChimeTabbedViewModel = main

        fun setViewModel(viewModel: ChimeTabbedViewModel) { main = viewModel }

        /**
         * Video updates are allowed only once the main view model has been stored.
         */
        fun canUpdateVideos(): Boolean = hasMainViewModel()
    }

    lateinit var meetingSession: MeetingSession
    /**
     * The session-derived getters below all read meetingSession and throw until it is assigned, so
     * this flag is the check to make first.
     */
    val hasSession: Boolean get() = ::meetingSession.isInitialized
    lateinit var cameraCaptureSource: CameraCaptureSource
    val meetingSessionConfiguration: MeetingSessionConfiguration
        get() = meetingSession.configuration
    val audioVideo: AudioVideoFacade get() = meetingSession.audioVideo
    val eglCoreFactory: EglCoreFactory = DefaultEglCoreFactory()
    val meetingCredentials: MeetingSessionCredentials
        get() = meetingSession.configuration.credentials
    /**
     * Reads the repository's current value on each access, so it is null until the repository
     * holds a response.
     */
    val meetingInfo: ChimeMeetingInfoResponse?
        get() {
            return repository.meetingInfo.value
        }
    val meetingStatus: ChimeMeetingStatusResponse?
        get() {
            return repository.meetingStatus.value
        }
    var videoTileObserver: AudioDeviceSelector? = null

    var attendeeNames: MutableMap<String, String> = mutableMapOf()
    val hostIds: MutableList<String> = mutableListOf()
    val attendeesById: MutableMap<String, ChimeAttendee> = mutableMapOf()

    var screenShareTile: ChimeVideoCollectionTile? = null
    val remoteTiles: MutableList<ChimeVideoCollectionTile> = mutableListOf()
    val attendeeIdSet: MutableSet<String> = mutableSetOf()
    val localTiles: MutableList<ChimeVideoCollectionTile> = mutableListOf()
    val maxTiles = 0

    var featuredTiles: List<MediaDevice> = emptyList()

    var screenSharing = false
    var lastUpdateTime: Long = 0
    var attendeeCount = 0
    var firstLoad = true
    var videoEnabled = false
    var connectionStable = false
    /**
     * Every assignment posts an event, even when the value is unchanged, so subscribers can
     * receive the same state repeatedly.
     */
    var connectionLost: Boolean = false
        set(value) {
            field = value
            EventBus.getDefault().post(ChimeConnectionLostUpdateEvent(value))
        }

    /**
     * HOST when the cached meeting-users response lists this id with isHost set, or when an
     * earlier fetchAttendeeName added it to hostIds; otherwise, including when no response is
     * cached, CAREGIVER. For example, an id missing from the response but present in hostIds still
     * yields HOST.
     */
    fun getRole(externalUserId: String): ChimeAttendee.Role {
        var isHost: ChimeUser? = null

        if (repository.meetingUsers.value != null) {
            isHost = (repository.meetingUsers.value as ChimeMeetingUsersResponse).attendees?.firstOrNull {
                it.isHost && it.attendeeId == externalUserId
            }
        }

        return if (isHost == null && !hostIds.contains(externalUserId) ) ChimeAttendee.Role.CAREGIVER else ChimeAttendee.Role.HOST
    }

    /**
     * Unlike getRole, this consults only attendeesById, so an id not registered there is
     * CAREGIVER.
     */
    fun getRoleForUser(userId: String): ChimeAttendee.Role {
        return attendeesById[userId]?.role ?: ChimeAttendee.Role.CAREGIVER
    }

    /**
     * The cached response's name wins; otherwise the value stored by an earlier fetchAttendeeName
     * is used, which after a failed fetch is the id itself.
     */
    fun getAttendeeName2(externalUserId: String): String {
        var name: String? = null

        if (repository.meetingUsers.value != null) {
            name = (repository.meetingUsers.value as ChimeMeetingUsersResponse).attendees?.firstOrNull{
                it.attendeeId == externalUserId
            }?.attendeeName
        }

        if (name != null) {
            return name
        }

        // An unknown name is requested in the background; the caller gets an empty name for now
        val cachedName = attendeeNames[externalUserId]
        // Each call while joined starts a new request, even when a stored name already exists.
        if (main.meetingControls.isJoined) {
            fetchAttendeeName(externalUserId)
        }
        return cachedName ?: ""
    }

    fun notifyVideoUpdate() {
        EventBus.getDefault().post(ChimeVideoUpdateEvent())
    }

    /**
     * A tile is kept only for an attendee already in attendeesById; otherwise createVideoTile
     * returns null, nothing is stored and no event is posted. The state's f() and g() checks, in
     * that order, pick the collection; a screen-share tile replaces the previous one, while local
     * and remote tiles accumulate.
     */
    fun addVideoTile(tileState: VideoTileState) {
        createVideoTile(tileState)?.let {
            if (tileState.f()) {
                localTiles.add(it)
            } else if (tileState.g()) {
                screenShareTile = it
            } else {
                remoteTiles.add(it)
            }
            notifyVideoUpdate()
        }
    }

    /**
     * Looks the attendee up by the state's a() value and pairs it with the state.
     */
    private fun createVideoTile(state: VideoTileState): ChimeVideoCollectionTile? {
        return if (attendeesById[state.a()] != null) {
            ChimeVideoCollectionTile(attendeesById[state.a()]!!, state)
        } else {
            null
        }
    }

    /**
     * On success the name is stored and a host is appended to hostIds, which getRole reads. On
     * error the id itself is stored as the name. Both paths post MeetingUsersUpdateEvent so
     * listeners can redraw. Because hostIds is a list, fetching the same host twice adds the id
     * twice.
     */
    fun fetchAttendeeName(attendeeId: String) {
        viewModelScope.launch {

            val response = repository.fetchSingleUser(
                attendeeId,
                meetingSessionConfiguration.externalMeetingId.toString()
            )

            if (response is ApiResult.Success) {
                Timber.d("User ${attendeeId} name is ${response.data.attendeeName}")

                attendeeNames[attendeeId] = response.data.attendeeName

                if (response.data.isHost) {
                    hostIds.add(attendeeId)
                }

                EventBus.getDefault().post(MeetingUsersUpdateEvent())

            } else if (response is ApiResult.Error) {
                Timber.d("Failed to fetch single user: %s", response.errorBody.error)

                attendeeNames[attendeeId] = attendeeId

                EventBus.getDefault().post(MeetingUsersUpdateEvent())

            }

        }
    }

    /**
     * Only the success path marks users as loaded, sets the full-screen state to true and notifies
     * the controls. The response is not kept by this method; getRole and getAttendeeName2 read
     * repository.meetingUsers instead.
     */
    fun fetchMeetingUsers() {
        viewModelScope.launch {

            val response =
                repository.fetchMeetingUsers(meetingSessionConfiguration.externalMeetingId.toString())

            if (response is ApiResult.Success) {

                Timber.d("Meeting Users: ")
                EventBus.getDefault().post(MeetingUsersUpdateEvent())


                response.data.attendees.forEach {
                    Timber.d("${it.attendeeName}, ${it.attendeeId}")
                }

                main.meetingControls.usersLoaded = true
                main.fullScreenState.postValue(true)
                main.meetingControls.notifyChange()
            } else if (response is ApiResult.Error) {
                Timber.d("Failed to fetch meeting users: %s", response.errorBody.error)
            }

        }
    }

}
