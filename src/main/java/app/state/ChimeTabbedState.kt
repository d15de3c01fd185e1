/*
 * Plain mutable flags for the meeting layout, which reads derived getters that combine them.
 * Setters only assign and never notify, so callers change several flags and then call notifyChange
 * once.
 */
package app.state

import androidx.databinding.BaseObservable

/**
 * State of the video-meeting screen: the meeting controls (audio, video, leave, selected tab,
 * controls and full-screen button visibility) and the view state (full screen, muted, network,
 * swipe, event name, full-screen videos). Changes show after notifyChange().
 */
class ChimeTabbedState : BaseObservable() {
    private var audioEnabled = false
    private var videoEnabled = false
    /**
     * Leaving starts allowed and the attendees tab starts selected; the other private flags start
     * false.
     */
    private var leaveEnabled = true
    private var controlsVisible = false
    private var fullScreenCollapsed = false
    private var attendeesSelected = true
    private var chatSelected = false
    private var presentationSelected = false

    /** Set once the meeting session has started. */
    var isJoined = false
    var usersLoaded = false
    var canSwipeView = true
    var eventName: String? = null
    var isFullscreen = false
    var isMuted = false
    var isVideo = false
    var isNetworkUnavailable = false
    var isEnded = false
    var videos: List<Any> = emptyList()

    fun isAudioEnabled() = audioEnabled
    fun setAudioEnabled(enabled: Boolean) { audioEnabled = enabled }
    fun isVideoEnabled() = videoEnabled
    fun setVideoEnabled(enabled: Boolean) { videoEnabled = enabled }
    fun setLeaveEnabled(enabled: Boolean) { leaveEnabled = enabled }
    fun isControlsVisible() = controlsVisible
    fun setControlsVisible(visible: Boolean) { controlsVisible = visible }
    fun isFullScreenCollapsed() = fullScreenCollapsed
    fun setFullScreenCollapsed(collapsed: Boolean) { fullScreenCollapsed = collapsed }
    fun setAttendeesSelected(selected: Boolean) { attendeesSelected = selected }
    fun setChatSelected(selected: Boolean) { chatSelected = selected }
    fun setPresentationSelected(selected: Boolean) { presentationSelected = selected }

    // Read by the meeting layout.
    fun getTitle(): String? = eventName
    /**
     * Joined and not ended is active; neither joined nor ended is connecting. Once ended, both are
     * false whatever isJoined says.
     */
    fun isActive() = isJoined && !isEnded
    fun isConnecting() = !isJoined && !isEnded
    /**
     * True from joining until usersLoaded is set.
     */
    fun isInProgress() = isJoined && !usersLoaded
    fun hasStatus() = isNetworkUnavailable || isConnecting()
    fun isFullScreen() = isFullscreen
    /**
     * isHidden and showButtons are always opposite. Full screen with the controls hidden hides the
     * buttons, and any other case shows them.
     */
    fun isHidden() = isFullscreen && !controlsVisible
    fun showButtons() = !isFullscreen || controlsVisible
    /**
     * Leaving needs leaveEnabled and a meeting that has not ended.
     */
    fun canSubmit() = leaveEnabled && !isEnded
    fun showDivider2() = attendeesSelected
}
