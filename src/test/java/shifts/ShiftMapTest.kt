package shifts

import O6.c_2
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import com.dorderio.android.ui.appointment.AppointmentActivity
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import shiftmap.ShiftMapFragment
import testing.AppTest
import testing.Stage

/** Issue 15, job 4: the shift detail's map shows a marker at the shift's place. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MatchingShiftsTest.PlayServicesPresent::class])
class ShiftMapTest : AppTest() {
    @Test
    fun marksTheShiftsPlace() {
        Stage.signIn()
        val intent = AppointmentActivity.createIntent(RuntimeEnvironment.getApplication()).putExtra("CC.extra_shift_id", 7003)
        val screen = Robolectric.buildActivity(AppointmentActivity::class.java, intent).setup().get()
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<ShiftMapFragment>().single()
        var map: c_2? = null
        fragment.y { map = it }
        // The fragment places its markers half a second after the map and the shift are both there.
        Stage.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); System.err.println("DIAG map=$map view=${fragment.view?.width}x${fragment.view?.height}"); map != null && map!!.markers.isNotEmpty() }
        assertEquals(listOf(LatLng(40.8075, -73.9461)), map!!.markers.map { it.a() })
    }
}
