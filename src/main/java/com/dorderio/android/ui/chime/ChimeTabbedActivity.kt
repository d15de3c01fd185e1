/*
 * Runs a video meeting screen with three pages (presentation, attendees, chat) in a ViewPager2,
 * and receives the Chime SDK meeting session's callbacks. On a fresh start it builds the session
 * from viewModel.meetingInfoResponse, attaches a camera capture source and an audio device
 * selector, registers itself on audioVideo and starts it. Callbacks that rewrite the roster or the
 * tile lists run as main-thread coroutines under one mutex. EventBus events drive fullscreen,
 * forced mute or video off, chat sending and network state. LiveData flags on the view model drive
 * leaving, the confirm dialogs and tab switches.
 */
package com.dorderio.android.ui.chime

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.amazonaws.services.chime.sdk.meetings.analytics.EventAnalyticsObserver
import com.amazonaws.services.chime.sdk.meetings.analytics.EventAttributes
import com.amazonaws.services.chime.sdk.meetings.analytics.EventName
import com.amazonaws.services.chime.sdk.meetings.audiovideo.AttendeeInfo
import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoObserver
import com.amazonaws.services.chime.sdk.meetings.audiovideo.SignalStrength
import com.amazonaws.services.chime.sdk.meetings.audiovideo.SignalUpdate
import com.amazonaws.services.chime.sdk.meetings.audiovideo.VolumeLevel
import com.amazonaws.services.chime.sdk.meetings.audiovideo.VolumeUpdate
import com.amazonaws.services.chime.sdk.meetings.audiovideo.audio.activespeakerdetector.ActiveSpeakerObserver
import com.amazonaws.services.chime.sdk.meetings.audiovideo.audio.activespeakerpolicy.DefaultActiveSpeakerPolicy
import com.amazonaws.services.chime.sdk.meetings.audiovideo.metric.MetricsObserver
import com.amazonaws.services.chime.sdk.meetings.audiovideo.metric.ObservableMetric
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.RemoteVideoSource
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoPauseState
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoTileObserver
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoTileState
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.capture.DefaultCameraCaptureSource
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.capture.DefaultSurfaceTextureCaptureSourceFactory
import com.amazonaws.services.chime.sdk.meetings.device.DeviceChangeObserver
import com.amazonaws.services.chime.sdk.meetings.device.MediaDevice
import com.amazonaws.services.chime.sdk.meetings.device.MediaDeviceType
import com.amazonaws.services.chime.sdk.meetings.realtime.RealtimeObserver
import com.amazonaws.services.chime.sdk.meetings.realtime.datamessage.DataMessage
import com.amazonaws.services.chime.sdk.meetings.realtime.datamessage.DataMessageObserver
import com.amazonaws.services.chime.sdk.meetings.session.CreateAttendeeResponse
import com.amazonaws.services.chime.sdk.meetings.session.CreateMeetingResponse
import com.amazonaws.services.chime.sdk.meetings.session.DefaultMeetingSession
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionConfiguration
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionStatus
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionStatusCode
import com.amazonaws.services.chime.sdk.meetings.utils.DefaultModality
import com.amazonaws.services.chime.sdk.meetings.utils.ModalityType
import com.amazonaws.services.chime.sdk.meetings.utils.logger.ConsoleLogger
import com.amazonaws.services.chime.sdk.meetings.utils.logger.LogLevel
import com.dorderio.android.R
import com.dorderio.android.data.event.ChimeChatMessageReceivedEvent
import com.dorderio.android.data.event.ChimeChatMessageSentEvent
import com.dorderio.android.data.event.ChimeEnterFullscreenEvent
import com.dorderio.android.data.event.ChimeForceEndMeetingEvent
import com.dorderio.android.data.event.ChimeForceMuteEvent
import com.dorderio.android.data.event.ChimeForceStopVideoEvent
import com.dorderio.android.data.event.ChimeGoToLatestChatMessageEvent
import com.dorderio.android.data.event.ChimeOrientationChangeEvent
import com.dorderio.android.data.event.ChimeSetChatAlertEvent
import com.dorderio.android.data.event.ChimeVideoUpdateEvent
import com.dorderio.android.data.event.MeetingUsersUpdateEvent
import com.dorderio.android.data.event.NetworkAvailableEvent
import com.dorderio.android.data.event.NetworkUnavailableEvent
import com.dorderio.android.data.event.ShowAudioOutputDevicesEvent
import com.dorderio.android.data.model.ChimeAttendee
import com.dorderio.android.data.model.ChimeMessage
import com.dorderio.android.data.model.ChimeVideoCollectionTile
import com.dorderio.android.data.remote.response.ChimeMeetingInfoResponse
import com.dorderio.android.ui.chime.ChimeTabbedViewModel.Tab
import com.google.android.material.tabs.TabLayout
import attendees.ChimeAttendeesFragment
import app.profile2.AudioDeviceSelector
import chime.chat.ui.ChimeChatFragment
import app.binding.ChimeTabbedBinding
import appointment.dialogs.AcknowledgeDialog
import appointment.dialogs.ConfirmActionDialog
import appointment.dialogs.ConfirmDismissDialog
import app.androidutil.observeImeVisibility
import app.chime.ui.ChimePresentationFragment
import video.ChimeTabbedFullscreenVideoAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber
import java.util.ArrayList
import java.util.Calendar
import java.util.UUID

class ChimeTabbedActivity : ChimeTabbedHiltActivity<ChimeTabbedBinding>(), RealtimeObserver,
    AudioVideoObserver, VideoTileObserver, MetricsObserver, ActiveSpeakerObserver,
    DeviceChangeObserver, DataMessageObserver, EventAnalyticsObserver {

    private val viewModel: ChimeTabbedViewModel by viewModels()
    override fun createViewModel(): ChimeTabbedViewModel
        = viewModel
    private lateinit var chimeTabbedFullscreenVideoAdapter: ChimeTabbedFullscreenVideoAdapter
    private lateinit var mAdapter: TabPagerAdapter
    private lateinit var mediaProjectionManager: MediaProjectionManager
    private lateinit var powerManager: PowerManager

    /**
     * Holds what audioVideo.c() returned during the first onCreate. E applies it once and then
     * clears it.
     */
    private var pendingAudioDevice: MediaDevice? = null
    /**
     * Kept so entering fullscreen can dismiss an open output dialog.
     */
    private var audioOutputDialog: AlertDialog? = null
    /**
     * Every coroutine here that rewrites viewModel.roster or a tile list takes this lock, so those
     * rewrites run one at a time and never see a half-updated roster.
     */
    private val mutex: Mutex = Mutex()
    private val scope = CoroutineScope(Dispatchers.Main)
    private val logger = ConsoleLogger(LogLevel.DEBUG)

    override fun getTabLayout(): TabLayout
        = binding.tabLayout

    /**
     * Three pages, matched by Tab position. While the view state is fullscreen, every page created
     * is a ChimePresentationFragment. Any position that is neither attendees nor chat also gets
     * one.
     */
    private inner class TabPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle)
        : FragmentStateAdapter(fm, lifecycle) {

        override fun getItemCount() = 3

        override fun createFragment(position: Int): Fragment = when {
            viewModel.viewStateData.isFullscreen -> ChimePresentationFragment()
            position == Tab.ATTENDEES.position -> ChimeAttendeesFragment()
            position == Tab.CHAT.position -> ChimeChatFragment()
            else -> ChimePresentationFragment()
        }
    }

    /**
     * The view model must be handed to ChimeMeetingViewModel before the fullscreen video adapter
     * is built further down, because that adapter reads tiles, audioVideo and cameraCaptureSource
     * through ChimeMeetingViewModel.getViewModel(). The session is only created when there is no
     * saved state. After recreation, the session kept in the view model is reused.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Screen lock is disallowed and the window is made untouchable here. Both are undone
        // together when shouldExitMeeting turns true in observeViewModel.
        viewModel.disallowScreenLock.set(true)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        ChimeMeetingViewModel.setViewModel(viewModel)

        mAdapter = TabPagerAdapter(supportFragmentManager, lifecycle)
        binding.viewPager.adapter = mAdapter
        // Every page lives from the start, so chat lines that arrive before the Chat tab opens reach its page.
        binding.viewPager.offscreenPageLimit = mAdapter.itemCount - 1

        observeViewModel()

        if (savedInstanceState == null) {
            val meetingInfo = viewModel.meetingInfoResponse
            if (meetingInfo != null) {
                val sessionConfiguration = createSessionConfiguration(meetingInfo)
                // createSessionConfiguration returns null after it has already logged the failure
                // and shown the acknowledge dialog. A null configuration means no session, and the
                // screen finishes.
                val meetingSession = if (sessionConfiguration != null) {
                    Timber.d("Creating meeting session for meeting Id: ")
                    DefaultMeetingSession(sessionConfiguration, logger, applicationContext, viewModel.eglCoreFactory)
                } else {
                    null
                }
                if (meetingSession == null) {
                    Timber.d("Error on joining meeting.")
                    // Every page of this screen reads the session, so the screen closes.
                    finish()
                    return
                } else {
                    viewModel.meetingSession = meetingSession
                }
                val surfaceTextureCaptureSourceFactory =
                    DefaultSurfaceTextureCaptureSourceFactory(logger, viewModel.eglCoreFactory)
                val cameraCaptureSource = DefaultCameraCaptureSource(
                    applicationContext, logger, surfaceTextureCaptureSourceFactory
                )
                cameraCaptureSource.B(meetingSession?.eventAnalyticsController)
                viewModel.cameraCaptureSource = cameraCaptureSource
                // Stored so E can apply it after audio has started.
                pendingAudioDevice = viewModel.audioVideo.c()
                viewModel.audioDeviceHandler = AudioDeviceSelector(viewModel.audioVideo)
                mediaProjectionManager =
                    getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
                powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager

                updateEventName()

                viewModel.updateMeetingData()

                // Observers are added before audioVideo.start(), so callbacks raised while
                // starting already reach this activity.
                addRealtimeObservers()
                viewModel.audioVideo.start()
                viewModel.audioVideo.f()
            }
        } else {
            // After recreation, the old instance has removed its observers in onDestroy. This
            // instance re-reads powerManager, which onStop needs, and registers itself on the same
            // session.
            powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
            addRealtimeObservers()
        }

        chimeTabbedFullscreenVideoAdapter = ChimeTabbedFullscreenVideoAdapter(
            viewModel, viewModel.viewStateData,
            ChimeMeetingViewModel.getViewModel().contentVideoTiles,
            ChimeMeetingViewModel.getViewModel().tiles,
            ChimeMeetingViewModel.getViewModel().audioVideo,
            ChimeMeetingViewModel.getViewModel().cameraCaptureSource,
            this
        )

        binding.listView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = chimeTabbedFullscreenVideoAdapter
        }

        // Swiping is disabled while the keyboard is showing.
        binding.root.observeImeVisibility { isImeShowing ->
            viewModel.viewStateData.canSwipeView = !isImeShowing
            viewModel.viewStateData.notifyChange()
        }
    }

    /**
     * Observers are removed on every destroy, including a configuration change. Media stops only
     * when the activity is finishing, so a recreated instance keeps the same running session.
     * Without a session in the view model, nothing is touched.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!viewModel.hasSession) return

        removeRealtimeObservers()

        if (this.isFinishing) {
            stopMedia()
        }
    }

    /**
     * Also called directly from d for meetingStartFailed, meetingFailed and meetingEnded. It does
     * nothing once the activity is finishing or destroyed, and leaves fullscreen first so the
     * dialog shows in the normal layout.
     */
    @Subscribe
    fun forceEndMeeting(event: ChimeForceEndMeetingEvent) {
        if (this.isFinishing || this.isDestroyed)
            return

        if (viewModel.viewStateData.isFullscreen)
            viewModel.exitFullscreen()

        // Committing after state is saved would throw IllegalStateException, so in that case the
        // dialog is skipped. Its action stops all tiles and media and ends the meeting.
        if (!supportFragmentManager.isStateSaved)
            supportFragmentManager.beginTransaction()
                .add(ConfirmActionDialog.factory.create
                { stopAudioVideoSession(); viewModel.endMeeting() }, null).commit()
    }

    /**
     * Rebuilds every roster entry with the name and role looked up again by externalUserId,
     * keeping volume, signal, speaker, video and voice state. It then refreshes the attendees page
     * if it is showing.
     */
    @Subscribe
    fun onMeetingUsersUpdateEvent(event: MeetingUsersUpdateEvent) {
        scope.launch {
            mutex.withLock {
                for ((key, attendee) in viewModel.roster) {
                    viewModel.roster[key] = ChimeAttendee(
                        key,
                        getAttendeeName(attendee.externalUserId),
                        attendee.volumeLevel,
                        attendee.signalStrength,
                        attendee.isActiveSpeaker,
                        getAttendeeRole(attendee.externalUserId),
                        attendee.isVideoOn,
                        attendee.isVoiceOn,
                        attendee.externalUserId
                    )
                }
                viewModel.updateRoster()

                // Tiles hold ChimeAttendee objects, so without this loop they would keep the
                // replaced instances with stale names.
                for (tile in ChimeMeetingViewModel.getViewModel().videoTiles) {
                    tile.attendee =
                        viewModel.roster[tile.videoTileState.attendeeId]
                }
                viewModel.updateVideoTiles()
                refreshAttendeesTab()
            }
        }
    }

    /**
     * Acts only when ChimeMeetingViewModel allows video updates, the view is fullscreen and the
     * presentation tab is active. It copies contentVideoTiles into the view state, then rebinds
     * the list unless the adapter's item count already equals the number of copied tiles whose
     * state reports f() true.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Subscribe
    fun onUpdateVideos(event: ChimeVideoUpdateEvent) {
        if (!ChimeMeetingViewModel.canUpdateVideos()) return

        if (!ChimeMeetingViewModel.getViewModel().viewStateData.isFullscreen) return

        if (viewModel.activeTabPosition != Tab.PRESENTATION.position) {
            return
        }

        viewModel.viewStateData.videos =
            ChimeMeetingViewModel.getViewModel().contentVideoTiles.toMutableList()
        viewModel.viewStateData.notifyChange()
        // The return inside apply leaves onUpdateVideos itself, because apply is inline. Example:
        // an adapter with 2 items and 2 matching tiles returns here, while 3 matching tiles fall
        // through to notifyDataSetChanged.
        binding.listView.adapter .apply {
            if (this?.itemCount == viewModel.viewStateData.videos.filter { e -> (e as ChimeVideoCollectionTile).videoTileState.f() }.size) {
                Timber.d("Tabbed update videos!")
                return
            }
        }
        binding.listView.adapter?.notifyDataSetChanged()
        Timber.d("Tabbed update videos!")
    }

    /**
     * On the UI thread, it hides the controls, marks fullscreen, allows both landscape directions
     * and hides the status bar. From API 30 this goes through the insets controller, and before
     * that through window flags. It then posts ChimeOrientationChangeEvent and closes any open
     * audio output dialog. Leaving fullscreen is handled by the shouldExitFullscreen observer.
     */
    @Subscribe
    fun onEnterFullscreenEvent(event: ChimeEnterFullscreenEvent) {
        runOnUiThread {
            viewModel.setControlsVisible(false)
            viewModel.viewStateData.isFullscreen = true
            viewModel.viewStateData.notifyChange()
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                window.insetsController?.hide(WindowInsets.Type.statusBars())
            else {
                @Suppress("DEPRECATION")
                window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                @Suppress("DEPRECATION")
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
            EventBus.getDefault().post(ChimeOrientationChangeEvent())
            audioOutputDialog?.dismiss()
        }
    }

    /**
     * Applies to all attendees when singleUser is false, otherwise only when userId is the local
     * attendee's. mic() is only called while the view state is not muted.
     */
    @Subscribe
    fun onChimeForceMuteEvent(event: ChimeForceMuteEvent) {
        if (event.singleUser == false || event.userId == viewModel.localAttendee.attendeeId) {
            Timber.d("Force mute")
            if (!viewModel.viewStateData.isMuted)
                viewModel.mic()
        }
    }

    /**
     * Same targeting as the force mute handler. video() is only called while the view state shows
     * video on.
     */
    @Subscribe
    fun onChimeForceStopVideoEvent(event: ChimeForceStopVideoEvent) {
        if (event.singleUser == false || event.userId == viewModel.localAttendee.attendeeId) {
            Timber.d("Force video off")
            if (viewModel.viewStateData.isVideo)
                viewModel.video()
        }
    }

    @Subscribe
    fun onChatMessageSentEvent(event: ChimeChatMessageSentEvent) {
        runOnUiThread {
            sendChatMessage(event)
        }
    }

    @Subscribe
    fun onNetworkBecomeUnavailable(event: NetworkUnavailableEvent) {
        ChimeMeetingViewModel.getViewModel().isNetworkUnAvailable = true
        viewModel.viewStateData.isNetworkUnavailable = true
        viewModel.viewStateData.notifyChange()
    }

    @Subscribe
    fun onNetworkBecomeAvailable(event: NetworkAvailableEvent) {
        ChimeMeetingViewModel.getViewModel().isNetworkUnAvailable = false
        viewModel.viewStateData.isNetworkUnavailable = false
        viewModel.viewStateData.notifyChange()
    }

    @Subscribe
    fun onAudioOutputDialogEvent(event: ShowAudioOutputDevicesEvent) {
        runOnUiThread {
            showAudioOutputDialog()
        }
    }

    /**
     * Counts an unread alert on the chat tab only while another tab is shown. Choosing the chat
     * tab resets the count in onTabSelected.
     */
    @Subscribe
    fun onSetChatAlert(event: ChimeSetChatAlertEvent) {
        if ((viewModel.activeTabPosition != Tab.CHAT.position)) {
            viewModel.incTabAlert(Tab.CHAT.position)
        }
    }

    /**
     * Restarts the local camera only if onStop found it on, so leaving the app pauses the user's
     * video and returning resumes it.
     */
    override fun onStart() {
        super.onStart()

        if (viewModel.wasLocalVideoOn) {
            viewModel.startLocalVideo()
        }

        viewModel.audioVideo.f()
    }

    /**
     * wasLocalVideoOn is captured before stopping the camera, because afterwards isLocalVideoOn
     * would no longer reflect the user's choice.
     */
    override fun onStop() {
        super.onStop()
        viewModel.wasLocalVideoOn = viewModel.isLocalVideoOn
        if (viewModel.wasLocalVideoOn) {
            viewModel.stopLocalVideo()
        }
        viewModel.audioVideo.b()

        // Stop screen sharing when the display is off.
        if (viewModel.isSharingContent && !powerManager.isInteractive) {
            viewModel.audioVideo.s()
        }
    }

    /**
     * Back never finishes the activity directly. Outside fullscreen it raises
     * shouldConfirmLeaveFlow, which shows the leave confirmation. In fullscreen it does nothing.
     */
    override fun onBackPressed() {
        if (!viewModel.viewStateData.isFullscreen) {
            viewModel.shouldConfirmLeaveFlow.value = true
        }
    }

    /**
     * selectPresentationIfVideoActive runs before the same-tab check, so any live content tile
     * adds a presentation alert on every selection, reselects included. For a new tab, the pager
     * jumps without animation, chat alerts reset when chat is chosen, the roster and tiles are
     * refreshed and swiping is re-enabled.
     */
    override fun onTabSelected(position: Int) {
        selectPresentationIfVideoActive()

        if (position == viewModel.activeTabPosition) {
            return
        }
        binding.viewPager.setCurrentItem(position, false)
        viewModel.activeTabPosition = position

        if (position == Tab.CHAT.position) {
            // Reset the chat count
            viewModel.resetTabAlertCount(position)
        }

        viewModel.updateRoster()
        viewModel.updateVideoTiles()
        viewModel.viewStateData.canSwipeView = true
        viewModel.viewStateData.notifyChange()

        if (position != Tab.ATTENDEES.position) {
            if (position == Tab.CHAT.position) {
                // Scroll the chat to the most recent message.
                EventBus.getDefault().post(ChimeGoToLatestChatMessageEvent())
                viewModel.canReceiveNewMessages = false
            } else {
                viewModel.canReceiveNewMessages = false
            }
        }
    }

    /**
     * Passed to MeetingSessionConfiguration and returns each URL unchanged.
     */
    private fun resolveUrl(url: String): String = url

    /**
     * Adds one to the presentation alert count when at least one content tile's state reports f()
     * true. The break keeps it to one increment per call, however many tiles match.
     */
    private fun selectPresentationIfVideoActive() {
        for (tile in viewModel.contentVideoTiles) {
            if (tile.videoTileState.f()) {
                viewModel.incTabAlert(Tab.PRESENTATION.position)
                break
            }
        }
    }

    /**
     * Clears the presentation alert only when no content tile's state reports f() true. A single
     * match leaves the count as it is.
     */
    private fun selectPresentationIfNoVideo() {
        for (tile in viewModel.contentVideoTiles) {
            if (tile.videoTileState.f()) {
                return
            }
        }
        viewModel.resetTabAlertCount(Tab.PRESENTATION.position)
    }

    /**
     * Each handler acts only on true, and all but endState write false back. LiveData hands its
     * last value to a new observer, so without the reset a recreated activity would repeat the
     * action.
     */
    private fun observeViewModel() {
        viewModel.shouldExitMeeting.observe(this) { shouldExit ->
            if (shouldExit == true) {
                viewModel.canReceiveNewMessages = true
                viewModel.shouldExitMeeting.value = false
                viewModel.disallowScreenLock.set(false)

                // Make the window touchable again.
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }
        }

        // The meeting ended (left, or ended after an error): the base behaviour closes the screen.
        viewModel.endState.observe(this) { ended ->
            if (ended == true) viewModel.releaseResources()
        }

        // Leave (the controls' button or the header's back icon) leaves as a confirmed back does.
        viewModel.inProgressState.observe(this) { leaving ->
            if (leaving == true) {
                viewModel.inProgressState.value = false
                stopAudioVideoSession()
                viewModel.endMeeting()
            }
        }

        viewModel.shouldConfirmLeaveFlow.observe(this) { shouldConfirmLeave ->
            if (shouldConfirmLeave == true) {
                supportFragmentManager.beginTransaction()
                    .add(ConfirmDismissDialog.factory.create
                    { stopAudioVideoSession(); viewModel.endMeeting() }, null).commit()

                // Reset the 'confirm dismiss' flag.
                viewModel.shouldConfirmLeaveFlow.value = false
            }
        }

        // Undoes onEnterFullscreenEvent: portrait orientation and a visible status bar, using the
        // same API 30 split. refreshPresentationTab then makes the presentation page run its tab
        // selection again, and the video list is fully rebound.
        viewModel.shouldExitFullscreen.observe(this) { shouldExit ->
            if (shouldExit == true) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    window.insetsController?.show(WindowInsets.Type.statusBars())
                } else {
                    @Suppress("DEPRECATION")
                    window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

                    @Suppress("DEPRECATION")
                    window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                }

                viewModel.shouldExitFullscreen.value = false

                EventBus.getDefault().post(ChimeOrientationChangeEvent())

                refreshPresentationTab()

                binding.listView.adapter?.notifyDataSetChanged()
            }
        }

        // Selects the presentation tab, then posts ChimeOrientationChangeEvent.
        viewModel.shouldShowAttendeesInFullscreen.observe(this) { shouldRefresh ->
            if (shouldRefresh == true) {
                binding.tabLayout.selectTab(
                    binding.tabLayout.getTabAt(Tab.PRESENTATION.position)
                )
                viewModel.shouldShowAttendeesInFullscreen.value = false

                EventBus.getDefault().post(ChimeOrientationChangeEvent())
            }
        }

        // Selects the chat tab, then posts ChimeOrientationChangeEvent.
        viewModel.shouldSelectTab.observe(this) { shouldRefresh ->
            if (shouldRefresh == true) {
                binding.tabLayout.selectTab(
                    binding.tabLayout.getTabAt(Tab.CHAT.position)
                )
                viewModel.shouldSelectTab.value = false

                EventBus.getDefault().post(ChimeOrientationChangeEvent())
            }
        }
    }

    /**
     * Called only from onDestroy while finishing. Unlike stopAudioVideoSession, it passes no tiles
     * to audioVideo.B and also stops the camera capture source.
     */
    private fun stopMedia() {
        viewModel.audioVideo.g()
        viewModel.audioVideo.b()
        viewModel.audioVideo.s()
        viewModel.audioVideo.stop()
        viewModel.cameraCaptureSource.stop()
    }

    /**
     * Any exception while reading the join info or building the configuration is caught. It is
     * logged, exitWithError shows the acknowledge dialog, and null is returned, so onCreate
     * finishes the activity.
     */
    private fun createSessionConfiguration(meetingInfoResponse: ChimeMeetingInfoResponse): MeetingSessionConfiguration? {
        return try {
            MeetingSessionConfiguration(
                CreateMeetingResponse(meetingInfoResponse.details.joinInfo.meeting),
                CreateAttendeeResponse(meetingInfoResponse.details.joinInfo.attendee),
                ::resolveUrl
            )
        } catch (exception: Exception) {
            Timber.e("Error creating session configuration: ${exception.localizedMessage}")
            exitWithError()
            null
        }
    }

    private fun updateEventName() {
        viewModel.viewStateData.eventName = viewModel.meetingStatusInfo?.eventName
        viewModel.viewStateData.notifyChange()
    }

    /**
     * Passes this activity to eight audioVideo calls, one keyed by the "CHAT" topic that
     * sendChatMessage also sends on. removeRealtimeObservers makes eight matching calls with
     * "CHAT" again, so a call added here needs its counterpart there.
     */
    private fun addRealtimeObservers() {
        viewModel.audioVideo.u(this)
        viewModel.audioVideo.o(this)
        viewModel.audioVideo.l(this)
        viewModel.audioVideo.z(this)
        viewModel.audioVideo.q("CHAT", this)
        viewModel.audioVideo.y(this)
        viewModel.audioVideo.v(DefaultActiveSpeakerPolicy(), this)
        viewModel.audioVideo.a(this)
    }

    private fun removeRealtimeObservers() {
        viewModel.audioVideo.i(this)
        viewModel.audioVideo.r(this)
        viewModel.audioVideo.n(this)
        viewModel.audioVideo.D(this)
        viewModel.audioVideo.k("CHAT")
        viewModel.audioVideo.A(this)
        viewModel.audioVideo.p(this)
        viewModel.audioVideo.removeEventAnalyticsObserver(this)
    }

    /**
     * The action behind the force end, leave and error dialogs, the in-progress leave flag, and a
     * non-OK status in l. It passes the content share tile state and every camera and content tile
     * id to audioVideo.B, then makes the same closing calls as stopMedia except s, ending with
     * stop().
     */
    private fun stopAudioVideoSession() {
        if (viewModel.contentShareTile != null) {
            viewModel.audioVideo.B(viewModel.contentShareVideoTileState)
        }
        for (tile in viewModel.videoTiles) {
            viewModel.audioVideo.B(tile.videoTileState.tileId)
        }
        for (tile in viewModel.contentVideoTiles) {
            viewModel.audioVideo.B(tile.videoTileState.tileId)
        }

        viewModel.audioVideo.g()
        viewModel.audioVideo.b()
        viewModel.audioVideo.b()
        viewModel.audioVideo.stop()
    }

    /**
     * Shows an acknowledge dialog whose action ends the meeting, the same action as the other
     * leave dialogs.
     */
    private fun exitWithError() {
        Timber.d("exitWithError()")
        supportFragmentManager.beginTransaction()
            .add(AcknowledgeDialog.factory.create
            { stopAudioVideoSession(); viewModel.endMeeting() }, null).commit()
    }

    /**
     * Builds the choices from each device's c() label and moves the current device's label first,
     * so checked index 0 marks it. Labels containing "Speaker" or "Handset" are then replaced with
     * localized strings. Example: [Handset, Speaker, BT] with Speaker current becomes [Handset,
     * BT], then [Handset, BT, Speaker], then reversed [Speaker, BT, Handset]. The tapped label,
     * possibly the localized one, is what switchToAudioDevice receives.
     */
    private fun showAudioOutputDialog() {
        val builder = AlertDialog.Builder(this)

        val listItems = ArrayList<String>()
        for (mediaDevice in viewModel.audioDevices) {
            listItems.add(mediaDevice.c())
        }

        val currentMediaDevice = viewModel.audioVideo.m()
        // Move the current device to the top so it is the checked item
        if (currentMediaDevice != null) {
            listItems.remove(currentMediaDevice.c())
            listItems.add(currentMediaDevice.c())
            listItems.reverse()
        }

        for ((index, item) in listItems.withIndex()) {
            if (item.contains("Speaker"))
                listItems[index] = getString(R.string.phone_speaker)
            if (item.contains("Handset"))
                listItems[index] = getString(R.string.phone_handset)
        }

        builder.setSingleChoiceItems(listItems.toTypedArray(), 0) { dialog, which ->
            viewModel.switchToAudioDevice(listItems.toTypedArray()[which], this)
            dialog.dismiss()
        }

        // Cancel only closes the dialog.
        builder.setNegativeButton(applicationContext.getString(R.string.cancel)) { _, _ ->
        }
        audioOutputDialog = builder.create()
        audioOutputDialog?.show()
        Timber.d("Show audio output selection dialog.")
    }

    /**
     * Sends a JSON payload with a random uuid, action, cmd TEXT, the text, the send time in
     * milliseconds and the local user name on the "CHAT" topic. It then feeds a local DataMessage
     * carrying the plain text into o, so the sender's own line shows through the same path as
     * received ones.
     */
    private fun sendChatMessage(event: ChimeChatMessageSentEvent) {
        val message = event.message

        val jsonObject = mapOf(
            "uuid" to UUID.randomUUID().toString(),
            "action" to "sendmessage",
            "cmd" to "TEXT",
            "data" to message,
            "createdAt" to System.currentTimeMillis(),
            "userName" to getAttendeeName(viewModel.localAttendee.externalUserId)
        )

        // A send failure is logged and returns before the local copy is built, so an unsent
        // message never appears in the chat.
        try {
            viewModel.audioVideo.F(
                "CHAT",
                JSONObject(jsonObject).toString(),
                300000
            )
        } catch (ex: Throwable) {
            Timber.d("Failed to send chat message: %s", message)
            Timber.d(ex)
            return
        }

        val dataMessage = DataMessage(
            Calendar.getInstance().timeInMillis,
            "CHAT",
            message.toByteArray(),
            viewModel.localAttendee.attendeeId,
            viewModel.localAttendee.externalUserId,
            false
        )

        o(dataMessage)

        Timber.d("Chat message sent: %s", message)
    }

    /**
     * A null id is looked up as the empty string, and getAttendeeRole does the same.
     */
    private fun getAttendeeName(externalUserId: String?): String {
        return viewModel.getAttendeeName2(externalUserId.orEmpty())
    }

    private fun getAttendeeRole(externalUserId: String?): ChimeAttendee.Role {
        return viewModel.getRole(externalUserId.orEmpty())
    }

    /**
     * Compares what DefaultModality(attendeeId).a() returns with the local attendee id, rather
     * than the raw id. o and r both use it.
     */
    private fun isOwnAttendee(attendeeId: String): Boolean {
        return DefaultModality(attendeeId).a() == viewModel.localAttendee.attendeeId
    }

    /**
     * Works only while the attendees tab is showing. It selects presentation and then attendees,
     * because onTabSelected returns early for the active tab, and the detour makes it refresh
     * again. refreshPresentationTab does the same for the presentation tab.
     */
    private fun refreshAttendeesTab() {
        if (viewModel.activeTabPosition == Tab.ATTENDEES.position) {
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(Tab.PRESENTATION.position))
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(Tab.ATTENDEES.position))
        }
    }

    private fun refreshPresentationTab() {
        if (viewModel.activeTabPosition == Tab.PRESENTATION.position) {
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(Tab.ATTENDEES.position))
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(Tab.PRESENTATION.position))
        }
    }

    companion object IntentFactory {
        fun createIntent(context: Context) = Intent(context, ChimeTabbedActivity::class.java)
    }

    /**
     * For non-content tiles, marks the attendee's video on. The tile joins contentVideoTiles when
     * its state reports f() true and videoTiles otherwise. Tiles are then refreshed and the
     * presentation alert may rise.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun J(tileState: VideoTileState) {
        scope.launch {
            mutex.withLock {
                // A camera tile marks its attendee as having video on.
                if (!tileState.isContent) viewModel.attendeesById[tileState.attendeeId]?.isVideoOn = true
                val tiles = if (tileState.f()) viewModel.contentVideoTiles else viewModel.videoTiles
                // A repeated call with the same tile id adds nothing, so each list holds a tile id
                // at most once.
                if (tiles.none { it.videoTileState.tileId == tileState.tileId }) {
                    tiles.add(ChimeVideoCollectionTile(viewModel.roster[tileState.attendeeId], tileState))
                }
                viewModel.updateVideoTiles()
                selectPresentationIfVideoActive()
            }
        }
    }

    override fun a(tileState: VideoTileState) {
        Timber.d("Video stream content size changed to ${tileState.videoStreamContentWidth}*${tileState.videoStreamContentHeight} for tileId: ${tileState.tileId}")
    }

    /**
     * Only a status code other than OK stops the whole audio/video session; OK is just logged.
     */
    override fun l(sessionStatus: MeetingSessionStatus) {
        Timber.d("Audio stopped for reason: ${sessionStatus.statusCode}")
        if (sessionStatus.statusCode != MeetingSessionStatusCode.OK) {
            stopAudioVideoSession()
        }
    }

    /**
     * Reverse of J: it passes the tile id to audioVideo.B and clears the video flag for
     * non-content tiles. It removes every entry with that id from the list chosen by f(), and
     * clears the presentation alert once no content tile reports f() true.
     */
    override fun b(tileState: VideoTileState) {
        scope.launch {
            mutex.withLock {
                viewModel.audioVideo.B(tileState.tileId)
                if (!tileState.isContent) viewModel.attendeesById[tileState.attendeeId]?.isVideoOn = false
                val tiles = if (tileState.f()) viewModel.contentVideoTiles else viewModel.videoTiles
                tiles.removeAll { it.videoTileState.tileId == tileState.tileId }
                viewModel.updateVideoTiles()
                selectPresentationIfNoVideo()
            }
        }
    }

    override fun j(attendeeInfo: Array<AttendeeInfo>) {
        for (attendee in attendeeInfo) {
            val attendeeId = attendee.a()
            val externalUserId = attendee.b()
            Timber.d("Attendee with attendeeId $attendeeId and externalUserId $externalUserId muted")
        }
    }

    override fun y(attendeeInfo: Array<AttendeeInfo>) {
        for (attendee in attendeeInfo) {
            val attendeeId = attendee.a()
            val externalUserId = attendee.b()
            Timber.d("Attendee with attendeeId $attendeeId and externalUserId $externalUserId unmuted")
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_chime_meeting

    override fun getVariableId(): Int = 299

    override fun m(): Int = 1_000

    override fun o(dataMessage: DataMessage) {
        if (!dataMessage.c()){
            if (dataMessage.d() <= viewModel.previousMessageTimestamp)
                return

            viewModel.previousMessageTimestamp = dataMessage.d()

            var attendeeId = getAttendeeName(dataMessage.b())

            EventBus.getDefault().post(ChimeChatMessageReceivedEvent(
                    ChimeMessage(
                        attendeeId,
                        dataMessage.d(),
                        dataMessage.e(),
                        isOwnAttendee(dataMessage.a())
            )))

            Timber.d("Message received: %s", dataMessage.d())
        } else {
            Timber.d("Message is throttled. Please resend")
        }
    }

    override fun H() {
        Timber.d("Connection quality has become poor")
    }

    override fun k() {
        Timber.d("Connection quality has recovered")
    }

    override fun L(sessionStatus: MeetingSessionStatus) {
        Timber.d("Video stopped for reason: ${sessionStatus.statusCode}")
        viewModel.updateVideoTiles()
    }

    override fun f() {
        Timber.d("Audio session dropped")
    }

    /**
     * Marks real-time on. If onCreate stored a pending device, it goes to audioVideo.x and the
     * device selector and is then cleared, so later calls, reconnections included, leave the
     * user's choice alone.
     */
    override fun E(reconnecting: Boolean) {
        Timber.d("Audio successfully started. reconnecting: $reconnecting")

        viewModel.isRealTimeOn = true
        pendingAudioDevice?.let {
            viewModel.audioVideo.x(it)
            viewModel.audioDeviceHandler?.setSelectedDevice(it)
            pendingAudioDevice = null
        }
    }

    override fun A(reconnecting: Boolean) {
        Timber.d("Audio started connecting. reconnecting: $reconnecting")
    }

    override fun D() {
        Timber.d("Audio cancelled reconnecting")
    }

    /**
     * VideoAtCapacityViewOnly only changes the logged text; both paths refresh the tiles.
     */
    override fun e(sessionStatus: MeetingSessionStatus) {
        val statusCode = sessionStatus.statusCode
        val status = if (statusCode == MeetingSessionStatusCode.VideoAtCapacityViewOnly) {
            "Video encountered an error: $statusCode"
        } else {
            "Video successfully started: $statusCode"
        }
        Timber.d(status)
        viewModel.updateVideoTiles()
    }

    override fun w() {
        Timber.d("Video started connecting.")
    }

    override fun c(available: Boolean) {
        // No-op. There is no action to take.
    }

    /**
     * Keeps each device whose e() is not MediaDeviceType.OTHER, which is the list
     * showAudioOutputDialog offers, then lets the selector pick its default.
     */
    override fun K(freshAudioDeviceList: List<MediaDevice>) {
        viewModel.audioDevices = freshAudioDeviceList.filterNot { it.e() == MediaDeviceType.OTHER }
        viewModel.audioDeviceHandler?.selectDefaultDevice()
    }

    override fun z(sources: List<RemoteVideoSource>) {
    }

    override fun N(sources: List<RemoteVideoSource>) {
    }

    fun shouldShowBackButton(): Boolean = false

    /**
     * Adds the entries of audioVideo.e() into the caller's attributes map before logging.
     * meetingStartFailed, meetingFailed and meetingEnded each go through forceEndMeeting, and
     * every other event name is only logged.
     */
    override fun d(name: EventName, attributes: EventAttributes) {
        attributes.putAll(viewModel.audioVideo.e())
        Timber.d("$name $attributes")

        when (name) {
            EventName.meetingStartSucceeded -> Timber.d("Meeting started on : ${viewModel.audioVideo.e()}")
            EventName.meetingStartFailed -> { Timber.d("onEventReceived() %s", name.name)
                forceEndMeeting(ChimeForceEndMeetingEvent()) }
            EventName.meetingFailed -> { Timber.d("onEventReceived() %s", name.name)
                forceEndMeeting(ChimeForceEndMeetingEvent()) }
            EventName.meetingEnded -> { Timber.d("Meeting ended on : ${viewModel.audioVideo.e()}")
                forceEndMeeting(ChimeForceEndMeetingEvent()) }
            else -> { }
        }
    }

    override fun v(metrics: Map<ObservableMetric, Any>) {
        Timber.d("Media metrics received: $metrics")
    }

    override fun p(scores: Map<AttendeeInfo, Double>) {
        Timber.d(scores.map { "${it.key.d()}: ${it.value}" }.joinToString(","))
    }

    /**
     * Replaces each known attendee, keyed by c() of the info, with a copy carrying the new signal
     * strength. Updates for ids not in the roster are only logged.
     */
    override fun i(signalUpdates: Array<SignalUpdate>) {
        scope.launch {
            mutex.withLock {
                for (update in signalUpdates) {
                    val attendeeInfo = update.a()
                    val signalStrength = update.b()
                    Timber.d("onSignalStrengthChanged ${attendeeInfo.d()} $signalStrength")
                    val attendee = viewModel.roster[attendeeInfo.c()]
                    if (attendee != null) {
                        viewModel.roster[attendeeInfo.c()] = ChimeAttendee(
                            attendee.attendeeId,
                            attendee.attendeeName,
                            attendee.volumeLevel,
                            signalStrength,
                            attendee.isActiveSpeaker,
                            attendee.role,
                            attendee.isVideoOn,
                            attendee.isVoiceOn,
                            attendee.externalUserId
                        )
                    }
                }
                viewModel.updateRoster()
            }
        }
    }

    /**
     * Copies each known attendee with the new volume. A Muted level clears both isVoiceOn and the
     * active-speaker flag, while any other level sets isVoiceOn true but never sets active
     * speaker, which only q turns on. Example: an active speaker reported Muted becomes voice off
     * and not speaking.
     */
    override fun n(volumeUpdates: Array<VolumeUpdate>) {
        scope.launch {
            mutex.withLock {
                for (update in volumeUpdates) {
                    val attendeeInfo = update.a()
                    val volumeLevel = update.b()
                    val attendee = viewModel.roster[attendeeInfo.c()]
                    if (attendee != null) {
                        viewModel.roster[attendeeInfo.c()] = ChimeAttendee(
                            attendee.attendeeId,
                            attendee.attendeeName,
                            volumeLevel,
                            attendee.signalStrength,
                            attendee.isActiveSpeaker && volumeLevel != VolumeLevel.Muted,
                            attendee.role,
                            attendee.isVideoOn,
                            volumeLevel != VolumeLevel.Muted,
                            attendee.externalUserId
                        )
                    }
                }
                viewModel.updateRoster()
            }
        }
    }

    /**
     * Marks every roster attendee whose id is among the infos' c() values as active speaker, and
     * every other attendee as not. Entries already in the right state are not replaced.
     */
    override fun q(attendeeInfo: Array<AttendeeInfo>) {
        scope.launch {
            mutex.withLock {
                val attendeeIds = attendeeInfo.map { it.c() }.toSet()
                for (attendee in viewModel.roster.values) {
                    if (attendeeIds.contains(attendee.attendeeId)) {
                        if (!attendee.isActiveSpeaker) {
                            viewModel.roster[attendee.attendeeId] = ChimeAttendee(
                                attendee.attendeeId,
                                attendee.attendeeName,
                                attendee.volumeLevel,
                                attendee.signalStrength,
                                true,
                                attendee.role,
                                attendee.isVideoOn,
                                attendee.isVoiceOn,
                                attendee.externalUserId
                            )
                        }
                        continue
                    }

                    if (attendee.isActiveSpeaker) {
                        viewModel.roster[attendee.attendeeId] = ChimeAttendee(attendee.attendeeId, attendee.attendeeName,
                            attendee.volumeLevel, attendee.signalStrength, false, attendee.role,
                            attendee.isVideoOn, attendee.isVoiceOn, attendee.externalUserId)
                    }
                }
            }
        }
    }

    /**
     * Removes each attendee keyed by a(), then refreshes the roster once for the whole batch.
     */
    override fun x(attendeeInfo: Array<AttendeeInfo>) {
        scope.launch {
            mutex.withLock {
                for (attendee in attendeeInfo) {
                    val attendeeId = attendee.a()
                    viewModel.roster.remove(attendeeId)
                }
                viewModel.updateRoster()
            }
        }
    }

    /**
     * For each info keyed by a(), the following checks run. When
     * DefaultModality(attendeeId).b(ModalityType.Content) is true, the id is not the local
     * attendee's, and this device is sharing content, audioVideo.s() is called. The takeover is
     * then logged with the owner's roster name, or an empty name if unknown.
     */
    override fun r(attendeeInfo: Array<AttendeeInfo>) {
        scope.launch {
            mutex.withLock {
                for (attendee in attendeeInfo) {
                    val attendeeId = attendee.a()
                    val externalUserId = attendee.b()

                    // Another attendee started sharing content while this one is sharing
                    if (DefaultModality(attendeeId).b(ModalityType.Content) && !isOwnAttendee(
                            attendeeId
                        ) && viewModel.isSharingContent
                    ) {
                        viewModel.audioVideo.s()
                        val screenShareAttendee =
                            viewModel.roster[DefaultModality(attendeeId).a()]
                        var shareName = screenShareAttendee?.attendeeName ?: ""
                        Timber.d("$shareName took over the screen share")
                    }

                    // Only an unseen id gets an entry: muted volume, low signal, not speaking,
                    // video off, voice on. An id already present keeps its entry unchanged.
                    if (viewModel.roster[attendeeId] == null) {
                        viewModel.roster[attendeeId] = ChimeAttendee(
                            attendeeId,
                            getAttendeeName(externalUserId),
                            VolumeLevel.Muted,
                            SignalStrength.Low,
                            false,
                            getAttendeeRole(externalUserId),
                            false, true,
                            externalUserId
                        )
                    }
                }
                viewModel.updateRoster()
            }
        }
    }

    /**
     * Logs b() of each info, then removes the same a()-keyed entries that x removes.
     */
    override fun B(attendeeInfo: Array<AttendeeInfo>) {
        for (attendee in attendeeInfo) {
            val attenddeName = attendee.b()
            Timber.d("$attenddeName dropped")
        }

        scope.launch {
            mutex.withLock {
                for (attendee in attendeeInfo) {
                    val attendeeId = attendee.a()
                    viewModel.roster.remove(attendeeId)
                }
                viewModel.updateRoster()
            }
        }
    }

    /**
     * Only PausedForPoorConnection shows the pause message. Other pause states are ignored
     * entirely. The tile is looked up in the list chosen by f(), as in J.
     */
    override fun s(tileState: VideoTileState) {
        if (tileState.pauseState == VideoPauseState.PausedForPoorConnection) {
            val videosToSearch = when (tileState.f()) {
                true -> viewModel.contentVideoTiles
                else -> viewModel.videoTiles
            }
            videosToSearch.find {
                it.videoTileState.tileId == tileState.tileId
            }?.setPauseMessageVisibility(View.VISIBLE)
            val attendeeName = viewModel.roster[tileState.attendeeId]?.attendeeName ?: ""
            Timber.d("$attendeeName video paused")
            viewModel.updateVideoTiles()
        }
    }

    /**
     * Hides the pause message whatever the earlier pause reason was, then refreshes the tiles.
     */
    override fun t(tileState: VideoTileState) {
        val videosToSearch = when (tileState.f()) {
            true -> viewModel.contentVideoTiles
            else -> viewModel.videoTiles
        }
        videosToSearch.find {
            it.videoTileState.tileId == tileState.tileId
        }?.setPauseMessageVisibility(View.INVISIBLE)
        val attendeeName = viewModel.roster[tileState.attendeeId]?.attendeeName ?: ""
        Timber.d("$attendeeName video resumed")
        viewModel.updateVideoTiles()
    }
}
