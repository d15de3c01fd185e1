/*
 * Opens the shift-group screen for group 502, checks its two shifts and its visible map, then taps
 * Apply. After the confirm dialog appears, the screen is opened again with a new activity and view
 * model. The applied status checked there must therefore come from that new load, not from the
 * first screen's memory.
 */
package shifts

import androidx.lifecycle.ViewModelProvider
import com.dorderio.android.ui.appointment.shiftgroup.ShiftGroupActivity
import com.dorderio.android.ui.appointment.shiftgroup.ShiftGroupViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.AppTest
import testing.Stage
import ui.alert.ConfirmDialogFragment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The group screen lists group 502's shifts under its map; Apply requests them all, the backend keeps it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [MatchingShiftsTest.PlayServicesPresent::class]) // the group's map needs Play services
class ShiftGroupTest : AppTest() {
    /**
     * Builds the activity with group id 502 in the extra and blocks until the view model's holder
     * has a group, so callers can read it without null checks.
     */
    private fun open(): Pair<ShiftGroupActivity, ShiftGroupViewModel> {
        val intent = ShiftGroupActivity.createIntent(RuntimeEnvironment.getApplication()).putExtra("CC.extra_shift_group_id", 502)
        val screen = Robolectric.buildActivity(ShiftGroupActivity::class.java, intent).setup().get()
        val vm = ViewModelProvider(screen)[ShiftGroupViewModel::class.java]
        Stage.idleUntil { vm.shiftGroupHolder.shiftGroup != null }
        return screen to vm
    }

    @Test
    fun appliesToTheGroup() {
        Stage.signIn()
        val (screen, vm) = open()
        assertEquals(listOf(7012, 7013), vm.shiftGroupHolder.shiftGroup!!.shifts.map { it.id })
        // The loaded group shows its map on the window.
        val map = screen.findViewById<android.view.View>(com.dorderio.android.R.id.map_container)
        // Scrolls the whole map into view immediately, before it is measured.
        map.requestRectangleOnScreen(android.graphics.Rect(0, 0, map.width, map.height), true)
        Stage.idleUntil { true }
        // Requires a laid-out map with some part inside the window.
        assertTrue(map.height > 0 && map.getGlobalVisibleRect(android.graphics.Rect()))
        Stage.screenshot(screen, File("target/screens/shift-group.png"))
        Stage.tap(screen, "Apply")
        // The confirm dialog is the signal that Apply has finished before the screen is reopened.
        Stage.idleUntil { screen.supportFragmentManager.fragments.any { it is ConfirmDialogFragment } }
        val (again, vm2) = open()
        assertEquals(listOf("applied", "applied"), vm2.shiftGroupHolder.shiftGroup!!.shifts.map { it.status })
        // The reopened screen must also show the text Applied.
        Stage.find(again, "Applied")
    }
}
