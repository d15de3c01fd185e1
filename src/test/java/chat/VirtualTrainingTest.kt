package chat

import android.content.Intent
import android.view.KeyEvent
import appointment.dialogs.ConfirmDismissDialog
import androidx.lifecycle.ViewModelProvider
import com.dorderio.android.App
import com.dorderio.android.data.remote.response.Status
import com.dorderio.android.ui.appointment.AppointmentActivity
import com.dorderio.android.ui.appointment.AppointmentViewModel
import com.dorderio.android.ui.chime.ChimeTabbedActivity
import com.dorderio.android.ui.landing.LandingActivity
import com.amazonaws.services.chime.sdk.meetings.audiovideo.AttendeeInfo
import com.amazonaws.services.chime.sdk.meetings.audiovideo.SignalUpdate
import com.amazonaws.services.chime.sdk.meetings.audiovideo.VolumeUpdate
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.gl.DefaultEglCoreFactory
import com.amazonaws.services.chime.sdk.meetings.realtime.RealtimeObserver
import com.amazonaws.services.chime.sdk.meetings.session.Attendee
import com.amazonaws.services.chime.sdk.meetings.session.CreateAttendeeResponse
import com.amazonaws.services.chime.sdk.meetings.session.CreateMeetingResponse
import com.amazonaws.services.chime.sdk.meetings.session.DefaultMeetingSession
import com.amazonaws.services.chime.sdk.meetings.session.Meeting
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionConfiguration
import com.amazonaws.services.chime.sdk.meetings.utils.logger.ConsoleLogger
import com.amazonaws.services.chime.sdk.meetings.utils.logger.LogLevel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTest
import testing.Stage
import java.io.File

/** "Join training" on a started virtual-training shift joins the meeting, whose screen runs it. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class VirtualTrainingTest : AppTest() {
    /** Opens the training shift and taps "Join training": the screen the app starts next. */
    private fun join(): Intent {
        Stage.tap(open(), "Join training")
        return Stage.nextScreen()
    }

    /** Opens training shift 7040 as the shift list does and waits for its meeting to be started. */
    private fun open(): AppointmentActivity {
        Stage.signIn()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions("android.permission.MODIFY_AUDIO_SETTINGS", "android.permission.RECORD_AUDIO", "android.permission.CAMERA")
        Robolectric.buildActivity(LandingActivity::class.java).setup() // loads the profile, whose date of birth the join sends
        Stage.idleUntil { App.requireDataManager().getProfile() != null }
        val intent = AppointmentActivity.createIntent(app).putExtra("CC.extra_shift_id", 7040)
        val screen = Robolectric.buildActivity(AppointmentActivity::class.java, intent).setup().get()
        val vm = ViewModelProvider(screen)[AppointmentViewModel::class.java]
        Stage.idleUntil(15_000) { vm.shiftViewModel?.status == Status.STARTED }
        while (shadowOf(app).nextStartedActivity != null) Unit // what the landing screen started
        return screen
    }

    @Test
    fun aWrongDateOfBirthIsRefused() {
        val screen = open()
        App.requireDataManager().getProfile()!!.dob = org.joda.time.LocalDate(1990, 1, 1)
        Stage.tap(screen, "Join training")
        Stage.idleUntil { screen.supportFragmentManager.fragments.any { it is appointment.dialogs.ConfirmActionDialog } }
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        val refusal = screen.supportFragmentManager.fragments.first { it is appointment.dialogs.ConfirmActionDialog } as appointment.dialogs.ConfirmActionDialog
        Stage.tap(refusal.requireDialog().window!!.decorView, "OK")
        Stage.idleUntil { screen.supportFragmentManager.fragments.none { it is appointment.dialogs.ConfirmActionDialog } }
    }

    @Test
    fun joinOpensTheMeeting() {
        val next = join()
        assertEquals(ChimeTabbedActivity::class.java.name, next.component?.className)
    }

    /** The host joins the same meeting from her own device (a session of the stand-in SDK); [seen] gets the mic changes and leaves she sees. */
    private fun hostJoins(seen: MutableList<String>): DefaultMeetingSession {
        val config = MeetingSessionConfiguration(CreateMeetingResponse(Meeting("9d1e6f0a-meet-4c1b-9a77-0d5b2f1c3e01", "inservice-2024-q3")),
            CreateAttendeeResponse(Attendee("host-51", "user-51"))) { it }
        val host = DefaultMeetingSession(config, ConsoleLogger(LogLevel.DEBUG), RuntimeEnvironment.getApplication(), DefaultEglCoreFactory())
        host.audioVideo.l(object : RealtimeObserver {
            override fun r(attendeeInfo: Array<AttendeeInfo>) {}
            override fun x(attendeeInfo: Array<AttendeeInfo>) { attendeeInfo.forEach { seen += "left " + it.b() } }
            override fun B(attendeeInfo: Array<AttendeeInfo>) {}
            override fun j(attendeeInfo: Array<AttendeeInfo>) { attendeeInfo.forEach { seen += "off " + it.b() } }
            override fun y(attendeeInfo: Array<AttendeeInfo>) { attendeeInfo.forEach { seen += "on " + it.b() } }
            override fun n(volumeUpdates: Array<VolumeUpdate>) {}
            override fun i(signalUpdates: Array<SignalUpdate>) {}
        })
        host.audioVideo.start()
        return host
    }

    /** The attendees show and the mic reaches the host; her chat line, sent before the user opens the Chat tab, shows there; back asks to leave, and leaving ends the screen and the host sees the user go. */
    @Test
    fun meetingShowsAttendeesCarriesMicAndChatAndIsLeft() {
        val intent = join()
        val meeting = Robolectric.buildActivity(ChimeTabbedActivity::class.java, intent).setup().get()
        val atHost = mutableListOf<String>()
        val host = hostJoins(atHost)
        Stage.idleUntil { Stage.texts(meeting).let { t -> t.any { "Jane Rivera" in it } && t.any { "Maria Chen" in it } } }
        Stage.screenshot(meeting, File("target/screens/meeting.png"))
        assertTrue(Stage.texts(meeting.findViewById<android.view.View>(com.dorderio.android.R.id.attendeesList)).any { "Maria Chen" in it }) // the attendee list, not the video tiles'
        Stage.tap(meeting, "Microphone") // on, then off
        Stage.tap(meeting, "Microphone")
        Stage.idleUntil { atHost == listOf("on 5b1f8e2a-9c3d-4e7f-a1b2-c3d4e5f60001", "off 5b1f8e2a-9c3d-4e7f-a1b2-c3d4e5f60001") }
        host.audioVideo.F("CHAT", """{"cmd": "TEXT", "data": "Welcome, everyone"}""", 300000)
        Stage.tap(meeting, "Chat")
        Stage.idleUntil { "Welcome, everyone" in Stage.texts(meeting) }
        Stage.screenshot(meeting, File("target/screens/meeting-chat.png"))
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { meeting.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        Stage.idleUntil { meeting.supportFragmentManager.fragments.any { it is ConfirmDismissDialog } }
        val confirm = meeting.supportFragmentManager.fragments.first { it is ConfirmDismissDialog } as ConfirmDismissDialog
        Stage.tap(confirm.requireDialog().window!!.decorView, "Leave meeting")
        Stage.idleUntil { meeting.isFinishing && "left 5b1f8e2a-9c3d-4e7f-a1b2-c3d4e5f60001" in atHost }
    }

    /** The controls' "Leave" leaves at once: the screen ends and the host sees the user go. */
    @Test
    fun leaveEndsTheMeeting() {
        val meeting = Robolectric.buildActivity(ChimeTabbedActivity::class.java, join()).setup().get()
        val atHost = mutableListOf<String>()
        hostJoins(atHost)
        Stage.idleUntil { Stage.texts(meeting).any { "Maria Chen" in it } }
        Stage.tap(Stage.find(meeting, "Sound").parent as android.view.View, "Leave") // the header's back icon has the same word
        Stage.idleUntil { meeting.isFinishing && "left 5b1f8e2a-9c3d-4e7f-a1b2-c3d4e5f60001" in atHost }
    }
}
