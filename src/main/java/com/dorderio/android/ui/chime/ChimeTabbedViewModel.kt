/*
 * Drives a tabbed meeting screen on top of ChimeMeetingViewModel by holding LiveData and
 * ObservableBoolean flags for the view and a ChimeTabbedState object. Most methods call that state
 * object's setters and then notifyChange so that bound views refresh. Methods such as toggleAudio,
 * toggleVideo, mic and video call the inherited audioVideo and cameraCaptureSource before they
 * update that state. EventBus events tell other components to expand or collapse the full-screen
 * button, show output devices or refresh the roster. Several methods schedule delayed follow-ups
 * in viewModelScope on the main dispatcher, so pending delays are cancelled when the view model is
 * cleared.
 */
package com.dorderio.android.ui.chime

import repository.ClientTypeA
import state.ChimeTabbedState
import android.content.Context
import com.dorderio.android.data.remote.response.ChimeMeetingStatusResponse
import com.dorderio.android.data.remote.response.ChimeMeetingInfoResponse
import com.dorderio.android.data.model.ChimeVideoCollectionTile
import com.dorderio.android.data.model.ChimeAttendee
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionCredentials
import app.profile2.AudioDeviceSelector
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorderio.android.R.string as StringRes
import com.amazonaws.services.chime.sdk.meetings.device.MediaDevice
import com.amazonaws.services.chime.sdk.meetings.device.MediaDeviceType
import com.dorderio.android.data.event.ChimeAttendeesUpdateEvent
import com.dorderio.android.data.event.ChimeEnterFullScreenButtonCollapseEvent
import com.dorderio.android.data.event.ChimeEnterFullScreenButtonExpandEvent
import com.dorderio.android.data.event.ShowAudioOutputDevicesEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class ChimeTabbedViewModel(repository: ClientTypeA) : ChimeMeetingViewModel(repository) {

    /**
     * Positions used by selectTab, deselectTab and tabAlertCounts; in selectTab and deselectTab a
     * position outside 0 to 2 matches no entry and selects nothing.
     */
    enum class Tab(val position: Int) {
        ATTENDEES(0), CHAT(1), PRESENTATION(2)
    }

    /**
     * Both delays are in milliseconds and are converted with toLong for delay: 3000 before the
     * full-screen button collapses, and 5000 (the next field) before the controls hide.
     */
    private val toggleDelayMillis = 3000
    private val hideDelayMillis = 5000

    val fullScreenState = MutableLiveData<Boolean>(false)
    val inProgressState = MutableLiveData<Boolean>(false)
    val outputSwitchState = MutableLiveData<Boolean>(false)
    val muteState = MutableLiveData<Boolean>(false)
    val endState = MutableLiveData<Boolean>(false)

    val fullScreenVisible = ObservableBoolean(false)

    val chatCollapsed = ObservableBoolean(false)
    val controlsCollapsed = ObservableBoolean(false)

    /**
     * Set on the first toggleFullScreenButton call and never cleared in this class, so only that
     * first call posts the expand event and every later call posts collapse.
     */
    private val fullScreenActive = ObservableBoolean(false)
    private val ended = ObservableBoolean(false)

    val meetingControls: ChimeTabbedState = ChimeTabbedState()

    // Expands the full screen button once, then collapses it again after a delay
    private fun toggleFullScreenButton() {
        // On the first call the flag is false, so expand is posted and the flag is set; 3000 ms
        // later the method calls itself and takes this collapse branch.
        if(fullScreenActive.get()) {
            EventBus.getDefault().post(ChimeEnterFullScreenButtonCollapseEvent())
        } else {
            EventBus.getDefault().post(ChimeEnterFullScreenButtonExpandEvent())
            fullScreenActive.set(true)
            viewModelScope.launch(Dispatchers.Main) {
                delay(toggleDelayMillis.toLong())
                toggleFullScreenButton()
            }
        }
    }

    /**
     * Does the same steps as endMeeting but runs toggleFullScreenButton first and leaves endState
     * unchanged.
     */
    fun endMeetingDisplay() {
        toggleFullScreenButton()
        meetingControls.setLeaveEnabled(false)
        meetingControls.notifyChange()
        muteState.value = true
        notifyVideoUpdate()
    }

    fun endMeeting() {
        meetingControls.setLeaveEnabled(false)
        meetingControls.notifyChange()
        muteState.value = true
        notifyVideoUpdate()
        // Set last, so endState observers already see the leave control disabled and muteState
        // true when they react.
        endState.value = true
    }

    fun markOutputSwitched() {
        outputSwitchState.value = true
    }

    /**
     * Overriding here means the base openDialog runs only through releaseResources, which calls
     * super directly.
     */
    override fun openDialog() {
        ended.set(true)
        inProgressState.value = true
    }

    fun releaseResources() {
        super.openDialog()
    }

    fun onEndMeetingClicked() {
        endMeetingDisplay()
    }

    fun onLeaveMeetingClicked() {
        endMeeting()
    }

    fun selectAudioOutput(label: String, context: Context) {
        // Each device's c() is checked: a value containing "Speaker" matches when label equals the
        // localized speaker string, and one containing "Handset" matches on the handset string.
        // Any other device matches only on an exact label. Speaker is tested first, and every
        // match goes to audioVideo.x, so one label can pass several devices.
        for(device in featuredTiles) {
            if(device.c().contains("Speaker")) {
                if(label.equals(context.getString(StringRes.speaker))) {
                    audioVideo.x(device)
                }
            } else if(device.c().contains("Handset")) {
                if(label.equals(context.getString(StringRes.handset))) {
                    audioVideo.x(device)
                }
            } else if(device.c().equals(label)) {
                audioVideo.x(device)
            }
            Timber.d("Selected audio: %s", label)
        }
    }

    /**
     * Once controlsCollapsed is set, the argument is ignored and the button stays collapsed. A
     * call with false schedules, 3000 ms later, setting controlsCollapsed and a recursive call
     * with true. That call stays collapsed, so it schedules no further delay.
     */
    fun setFullScreenCollapsed(collapsed: Boolean) {
        if(controlsCollapsed.get()) {
            meetingControls.setFullScreenCollapsed(true)
        } else {
            meetingControls.setFullScreenCollapsed(collapsed)
        }
        if(!meetingControls.isFullScreenCollapsed()) {
            // Collapse the button automatically after a delay
            viewModelScope.launch(Dispatchers.Main) {
                delay(toggleDelayMillis.toLong())
                controlsCollapsed.set(true)
                setFullScreenCollapsed(true)
            }
        }
        Timber.d("Exit fullscreen button collapsed: ${meetingControls.isFullScreenCollapsed()}")
        meetingControls.notifyChange()
    }

    /**
     * Controls are forced hidden while audio is enabled or after chatCollapsed is set. When they
     * end up visible, each call schedules its own 5000 ms timer that sets chatCollapsed and hides
     * them, after which every call keeps them hidden.
     */
    fun setControlsVisible(visible: Boolean) {
        if(meetingControls.isAudioEnabled() || chatCollapsed.get()) {
            meetingControls.setControlsVisible(false)
        } else if(visible != meetingControls.isControlsVisible()) {
            meetingControls.setControlsVisible(visible)
        }
        if(meetingControls.isControlsVisible()) {
            // Hide the controls automatically after a delay
            viewModelScope.launch(Dispatchers.Main) {
                delay(hideDelayMillis.toLong())
                chatCollapsed.set(true)
                setControlsVisible(false)
            }
        }
        meetingControls.notifyChange()
    }

    /**
     * Only sets the matching tab's flag to true and leaves the others to deselectTab; a position
     * other than 0, 1 or 2 changes nothing but still notifies.
     */
    fun selectTab(position: Int) {
        if(attendeeCount == position) {
            return
        }
        if(position == Tab.ATTENDEES.position) {
            meetingControls.setAttendeesSelected(true)
        } else if(position == Tab.CHAT.position) {
            meetingControls.setChatSelected(true)
        } else if(position == Tab.PRESENTATION.position) {
            meetingControls.setPresentationSelected(true)
        }
        meetingControls.notifyChange()
    }

    fun deselectTab(position: Int) {
        if(position == Tab.ATTENDEES.position) {
            meetingControls.setAttendeesSelected(false)
        } else if(position == Tab.CHAT.position) {
            meetingControls.setChatSelected(false)
        } else if(position == Tab.PRESENTATION.position) {
            meetingControls.setPresentationSelected(false)
        }
        meetingControls.notifyChange()
    }

    /**
     * The result of H picks the log line: for enabled true it reads "Voice Focus enabled" on
     * success or "Failed to enable Voice Focus" otherwise.
     */
    fun setVoiceFocus(enabled: Boolean) {
        val status = if (enabled) "enable" else "disable"
        if (audioVideo.H(enabled)) {
            Timber.d("Voice Focus $status" + "d")
        } else {
            Timber.d("Failed to $status Voice Focus")
        }
    }

    /**
     * firstLoad picks the path: when true, the camera source is passed to audioVideo.d and
     * started; otherwise only audioVideo.h is called.
     */
    fun startAudio() {
        videoEnabled = true
        if(firstLoad) {
            audioVideo.d(cameraCaptureSource)
            cameraCaptureSource.start()
        } else {
            audioVideo.h()
        }
        notifyVideoUpdate()
    }

    /**
     * The camera source is stopped only when firstLoad is true, but audioVideo.g runs either way.
     */
    fun stopAudio() {
        videoEnabled = false
        if(firstLoad) {
            cameraCaptureSource.stop()
        }
        audioVideo.g()
        notifyVideoUpdate()
    }

    fun refreshAudioOutputDevices() {
        // Keeps every device from audioVideo.C whose e() is not OTHER, and the event is posted
        // only after the list is replaced; selectAudioOutput walks this same list.
        featuredTiles = audioVideo.C().filter { it.e() != MediaDeviceType.OTHER }
        EventBus.getDefault().post(ShowAudioOutputDevicesEvent())
    }

    fun toggleAudio() {
        // The branch reads the flag before it is flipped, so with audio enabled stopAudio runs and
        // the flag becomes false; setControlsVisible(false) then hides the controls before the
        // roster event is posted.
        if(meetingControls.isAudioEnabled()) {
            stopAudio()
        } else {
            startAudio()
        }
        meetingControls.setAudioEnabled(!meetingControls.isAudioEnabled())
        setControlsVisible(false)
        postAttendeesUpdate()
        notifyVideoUpdate()
        meetingControls.notifyChange()
    }

    /**
     * Uses the same read-then-flip order as toggleAudio, calling audioVideo.w when the flag is set
     * and G when it is not.
     */
    fun toggleVideo() {
        if(meetingControls.isVideoEnabled()) {
            audioVideo.w()
        } else {
            audioVideo.G()
        }
        meetingControls.setVideoEnabled(!meetingControls.isVideoEnabled())
        meetingControls.notifyChange()
    }

    fun postAttendeesUpdate() {
        // Called by toggleAudio and updateRoster with the current attendeesById map.
        EventBus.getDefault().post(ChimeAttendeesUpdateEvent(attendeesById))
    }

    // The meeting screen reads its state, the roster and the tiles under these names.
    val viewStateData: ChimeTabbedState get() = meetingControls
    val roster: MutableMap<String, ChimeAttendee> get() = attendeesById
    /**
     * videoTiles and tiles both return remoteTiles, so a change made through one name shows in the
     * other.
     */
    val videoTiles: MutableList<ChimeVideoCollectionTile> get() = remoteTiles
    val contentVideoTiles: MutableList<ChimeVideoCollectionTile> get() = localTiles
    val tiles: MutableList<ChimeVideoCollectionTile> get() = remoteTiles
    val localAttendee: MeetingSessionCredentials get() = meetingCredentials
    val meetingInfoResponse: ChimeMeetingInfoResponse? get() = meetingInfo
    val meetingStatusInfo: ChimeMeetingStatusResponse? get() = meetingStatus
    val contentShareTile: ChimeVideoCollectionTile? get() = screenShareTile
    /**
     * Falls back to 0 when screenShareTile is null.
     */
    val contentShareVideoTileState: Int get() = screenShareTile?.videoTileState?.tileId ?: 0
    /**
     * Reads and writes featuredTiles directly, the same list that refreshAudioOutputDevices
     * replaces.
     */
    var audioDevices: List<MediaDevice>
        get() = featuredTiles
        set(value) { featuredTiles = value }
    var audioDeviceHandler: AudioDeviceSelector? = null
    val disallowScreenLock = ObservableBoolean(false)
    var activeTabPosition = -1
    var isNetworkUnAvailable = false
    var canReceiveNewMessages = true
    var previousMessageTimestamp = 0L
    var wasLocalVideoOn = false
    /**
     * Reflects isVideo, which in this class only startLocalVideo and stopLocalVideo set.
     */
    val isLocalVideoOn: Boolean get() = meetingControls.isVideo
    var isSharingContent = false
    /**
     * Each write also copies the value to meetingControls.isJoined and notifies bound views, even
     * when the value is unchanged.
     */
    var isRealTimeOn = false
        set(value) {
            field = value
            meetingControls.isJoined = value
            meetingControls.notifyChange()
        }
    /** The meeting screen takes touches once the meeting's users have loaded (fetchMeetingUsers posts fullScreenState). */
    val shouldExitMeeting: MutableLiveData<Boolean> get() = fullScreenState
    val shouldConfirmLeaveFlow = MutableLiveData(false)
    val shouldExitFullscreen = MutableLiveData(false)
    val shouldShowAttendeesInFullscreen = MutableLiveData(false)
    val shouldSelectTab = MutableLiveData(false)
    /** Unread counts shown on the tabs, by tab position. */
    val tabAlertCounts = IntArray(Tab.values().size)

    fun meetingState(): ChimeTabbedState = meetingControls

    /**
     * Returns the same LiveData as fullScreenState and shouldExitMeeting, so a value set through
     * any of the three names reaches observers of all of them.
     */
    val fullscreenEnabled: MutableLiveData<Boolean> get() = fullScreenState

    fun updateRoster() = postAttendeesUpdate()

    fun updateVideoTiles() = notifyVideoUpdate()

    /**
     * position indexes the array directly, so only 0 to 2 are valid and any other value throws
     * ArrayIndexOutOfBoundsException; counts have no cap.
     */
    fun incTabAlert(position: Int) {
        tabAlertCounts[position]++
        meetingControls.notifyChange()
    }

    fun resetTabAlertCount(position: Int) {
        tabAlertCounts[position] = 0
        meetingControls.notifyChange()
    }

    /** Mutes or unmutes the local attendee. */
    fun mic() {
        // Reads isMuted before flipping it: audioVideo.G runs when it is true and w when it is
        // false.
        if (meetingControls.isMuted) audioVideo.G() else audioVideo.w()
        meetingControls.isMuted = !meetingControls.isMuted
        meetingControls.notifyChange()
    }

    /** Turns the local camera on or off. */
    fun video() {
        // The choice depends on isVideo, not on the isVideoEnabled flag that toggleVideo uses.
        if (meetingControls.isVideo) stopLocalVideo() else startLocalVideo()
    }

    /**
     * Unlike startAudio, this skips the firstLoad check, leaves videoEnabled unchanged and does
     * not call notifyVideoUpdate.
     */
    fun startLocalVideo() {
        audioVideo.d(cameraCaptureSource)
        cameraCaptureSource.start()
        meetingControls.isVideo = true
        meetingControls.notifyChange()
    }

    fun stopLocalVideo() {
        audioVideo.g()
        cameraCaptureSource.stop()
        meetingControls.isVideo = false
        meetingControls.notifyChange()
    }

    /**
     * Clears the flag and notifies before setting shouldExitFullscreen, so an observer of that
     * LiveData already sees isFullscreen false.
     */
    fun exitFullscreen() {
        meetingControls.isFullscreen = false
        meetingControls.notifyChange()
        shouldExitFullscreen.value = true
    }

    /** Loads the meeting's attendees once the session exists. */
    fun updateMeetingData() = fetchMeetingUsers()

    /**
     * Uses the same label matching as selectAudioOutput, including the localized speaker and
     * handset strings.
     */
    fun switchToAudioDevice(label: String, context: Context) = selectAudioOutput(label, context)
}

