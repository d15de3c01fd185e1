/*
 * Opens the shift detail screen for seeded shift ids and reads state from its view model rather
 * than from the screen. One test applies to an available shift and reopens the screen to see the
 * application kept. The other taps Call agency on an assigned shift and checks the dial intent.
 */
package shifts

import android.Manifest
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.dorderio.android.ui.appointment.AppointmentActivity
import com.dorderio.android.ui.appointment.AppointmentViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.AppTest
import testing.Stage
import java.io.File

/** The shift detail loads the shift from the backend; its Apply button marks it applied, and the backend keeps it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppointmentTest : AppTest() {
    private fun open(shiftId: Int): Pair<AppointmentActivity, AppointmentViewModel> {
        val intent = AppointmentActivity.createIntent(RuntimeEnvironment.getApplication()).putExtra("CC.extra_shift_id", shiftId)
        val screen = Robolectric.buildActivity(AppointmentActivity::class.java, intent).setup().get()
        // ViewModelProvider on the activity returns the view model the screen itself uses, so the
        // tests see its live state.
        val vm = ViewModelProvider(screen)[AppointmentViewModel::class.java]
        // A shift with a service means the backend's answer has been bound.
        Stage.idleUntil { vm.shiftViewModel?.shift?.service != null }
        return screen to vm
    }

    @Test
    fun showsTheShiftAndApplies() {
        Stage.signIn()
        val (screen, vm) = open(7003)
        Stage.screenshot(screen, File("target/screens/shift-detail.png"))
        val shown = Stage.texts(screen)
        assertTrue(shown.toString(), "Rosa A" in shown && "Personal care" in shown && shown.any { "125th St" in it })
        assertEquals("available", vm.shiftViewModel!!.effectiveStatus)
        Stage.tap(screen, "Apply")
        Stage.idleUntil { vm.shiftViewModel!!.effectiveStatus == "applied" }
        // A new activity has its own view model, so the applied status here must come from the
        // backend.
        val (again, vm2) = open(7003)
        assertEquals("applied", vm2.shiftViewModel!!.effectiveStatus)
        Stage.find(again, "Cancel request")
        Stage.screenshot(again, File("target/screens/shift-detail-applied.png"))
    }

    /** An assigned shift's "Call agency" dials the client's number that the seed keeps in E.164. */
    @Test
    fun callsTheAgencyOfAnAssignedShift() {
        Stage.signIn()
        val app = RuntimeEnvironment.getApplication()
        // CALL_PHONE is granted first, because ACTION_CALL needs that permission.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        val (screen, _) = open(7001)
        Stage.tap(screen, "Call agency")
        val call = Stage.nextScreen()
        assertEquals(Intent.ACTION_CALL, call.action)
        // The number is passed through in the tel URI exactly as the seed stores it.
        assertEquals("tel:+12125550811", call.data.toString())
    }
}
