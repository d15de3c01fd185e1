package chat

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.dorderio.android.App
import com.dorderio.android.data.remote.response.Status
import com.dorderio.android.ui.appointment.AppointmentActivity
import com.dorderio.android.ui.appointment.AppointmentViewModel
import com.dorderio.android.ui.chime.ChimeTabbedActivity
import com.dorderio.android.ui.landing.LandingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTest
import testing.Stage

/** Issue 19 jobs 3 and 4: "Join training" on a started virtual-training shift joins the meeting, whose screen runs it. */
@RunWith(RobolectricTestRunner::class)
class VirtualTrainingTest : AppTest() {
    /** Opens training shift 7040 as the shift list does, waits for its meeting to be started, taps "Join training". */
    private fun join(): Intent {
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
        Stage.find(screen, "Join training").performClick()
        return Stage.nextScreen()
    }

    @Test
    fun joinOpensTheMeeting() {
        val next = join()
        assertEquals(ChimeTabbedActivity::class.java.name, next.component?.className)
    }
}
