package shifts

import androidx.lifecycle.ViewModelProvider
import com.dorderio.android.ui.appointment.AppointmentActivity
import com.dorderio.android.ui.appointment.AppointmentViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.AppTest
import testing.Stage

/** Issue 15, job 3: the shift detail loads the shift from the backend; its Apply button marks it applied, and the backend keeps it. */
@RunWith(RobolectricTestRunner::class)
class AppointmentTest : AppTest() {
    private fun open(shiftId: Int): Pair<AppointmentActivity, AppointmentViewModel> {
        val intent = AppointmentActivity.createIntent(RuntimeEnvironment.getApplication()).putExtra("CC.extra_shift_id", shiftId)
        val screen = Robolectric.buildActivity(AppointmentActivity::class.java, intent).setup().get()
        val vm = ViewModelProvider(screen)[AppointmentViewModel::class.java]
        Stage.idleUntil { vm.shiftViewModel?.shift?.service != null }
        return screen to vm
    }

    @Test
    fun showsTheShiftAndApplies() {
        Stage.signIn()
        val (screen, vm) = open(7003)
        assertEquals("Personal care", vm.shiftViewModel!!.shift!!.service)
        assertEquals("available", vm.shiftViewModel!!.effectiveStatus)
        Stage.find(screen, "Apply").performClick()
        Stage.idleUntil { vm.shiftViewModel!!.effectiveStatus == "applied" }
        val (again, vm2) = open(7003)
        assertEquals("applied", vm2.shiftViewModel!!.effectiveStatus)
        assertEquals(android.view.View.VISIBLE, again.binding.afternoonSlot.visibility)
    }
}
