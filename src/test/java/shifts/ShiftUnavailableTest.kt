/*
 * Opens shift 7005's detail after sign-in and waits until its view model has the shift's service.
 * It then cancels the shift on the backend and only afterwards taps Apply. The screen thus holds
 * the shift as loaded, and the Apply request meets the cancellation. That request must lead to
 * ShiftUnavailableActivity, whose button has to finish it.
 */
package shifts

import androidx.lifecycle.ViewModelProvider
import com.dorderio.android.ui.appointment.AppointmentActivity
import com.dorderio.android.ui.appointment.AppointmentViewModel
import com.dorderio.android.ui.appointment.ShiftUnavailableActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import testing.AppTest
import testing.Stage
import java.io.File

/** Applying to a shift the agency cancelled meanwhile opens the shift-unavailable screen; its button closes it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShiftUnavailableTest : AppTest() {
    @Test
    fun cancelledShiftIsUnavailable() {
        Stage.signIn()
        val intent = AppointmentActivity.createIntent(RuntimeEnvironment.getApplication()).putExtra("CC.extra_shift_id", 7005)
        val screen = Robolectric.buildActivity(AppointmentActivity::class.java, intent).setup().get()
        val vm = ViewModelProvider(screen)[AppointmentViewModel::class.java]
        // A non-null service is the sign that loading has ended; cancelling before this would
        // change what the screen loads.
        Stage.idleUntil { vm.shiftViewModel?.shift?.service != null }
        Stage.backend.cancelShift(7005)
        Stage.tap(screen, "Apply")
        // The next activity started must be the unavailable screen, which is then built from that
        // intent.
        val next = Stage.nextScreenPastLock()
        assertEquals(ShiftUnavailableActivity::class.java.name, next.component!!.className)
        val shown = Robolectric.buildActivity(ShiftUnavailableActivity::class.java, next).setup().get()
        Stage.find(shown, "This shift is no longer available.")
        Stage.screenshot(shown, File("target/screens/shift-unavailable.png"))
        Stage.tap(shown, "Back to shifts")
        // isFinishing confirms that the button finished the unavailable screen.
        assertTrue(shown.isFinishing)
    }
}
