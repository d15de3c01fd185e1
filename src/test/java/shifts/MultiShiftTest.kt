/*
 * Follows a weekly shift series from the invitations list into MultiShiftActivity. The landing
 * activity runs until the repository's list data is set, then AvailableShiftsActivity opens on tab
 * position 0. There the row bound to shift 7020 is found by scrolling through every adapter
 * position. In MultiShiftViewModel, state.shifts holds the whole series and the shifts live data
 * holds the listed part, so the test expects 7022 to appear only after "Show later shifts". Submit
 * must bring a confirm dialog and one apply request.
 */
package shifts

import android.view.View
import android.view.ViewGroup
import app.binding.ContentBinding
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.shift.viewmodel.ShiftItemViewModel
import androidx.lifecycle.ViewModelProvider
import app.profile2.MainRepository
import com.dorderio.android.App
import com.dorderio.android.ui.appointment.multishift.MultiShiftActivity
import com.dorderio.android.ui.appointment.multishift.MultiShiftViewModel
import com.dorderio.android.ui.availableshifts.AvailableShiftsActivity
import com.dorderio.android.ui.landing.LandingActivity
import org.junit.Assert.assertEquals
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

/** An invited weekly shift opens the multi-shift screen with its series; "Show later shifts" lists the rest of it, the shift that starts where the first weeks shown end included; "Expand map" grows its map; Submit applies to the listed shifts. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [MatchingShiftsTest.PlayServicesPresent::class]) // the series map needs Play services
class MultiShiftTest : AppTest() {
    /**
     * The same recursive RecyclerView search as in MatchingShiftsTest: the view itself first, then
     * each child subtree in order.
     */
    private fun lists(v: View): List<RecyclerView> = (if (v is RecyclerView) listOf(v) else emptyList()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun appliesToTheSeries() {
        Stage.signIn()
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(LandingActivity::class.java, LandingActivity.createIntent(app, null)).setup()
        Stage.nextScreen()
        Stage.idleUntil { (App.dataManager as MainRepository).listData.value != null }
        val list = Robolectric.buildActivity(AvailableShiftsActivity::class.java,
            AvailableShiftsActivity.createIntent(app).putExtra("CC.extra_select_tab_position", 0)).setup().get()
        // The invitations list holds the series' first shift; its row opens it.
        val field = ContentBinding::class.java.getDeclaredField("mViewModel").apply { isAccessible = true }
        // Yields null for views without a ContentBinding or whose view model is not a
        // ShiftItemViewModel, so such rows never match.
        fun shiftId(v: View) = (DataBindingUtil.getBinding<ViewDataBinding>(v) as? ContentBinding)?.let { (field.get(it) as? ShiftItemViewModel)?.shift?.id }
        var row: View? = null
        Stage.idleUntil {
            // The early return of false makes the outer wait retry until some RecyclerView has
            // items.
            val rv = lists(list.window.decorView).firstOrNull { it.adapter?.itemCount ?: 0 > 0 } ?: return@idleUntil false
            for (i in 0 until rv.adapter!!.itemCount) {
                // Children exist only for positions near the viewport, so each position is
                // scrolled to and laid out before the visible children are searched. The search
                // stops at the first row bound to shift 7020.
                rv.scrollToPosition(i)
                Stage.idleUntil { true }
                row = (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { shiftId(it) == 7020 }
                if (row != null) break
            }
            row != null
        }
        // Taps the first text found in the row; the activity it starts is checked next.
        Stage.tap(row!!, Stage.texts(row!!).first())
        val open = Stage.nextScreen()
        assertEquals(MultiShiftActivity::class.java.name, open.component!!.className)
        val screen = Robolectric.buildActivity(MultiShiftActivity::class.java, open).setup().get()
        val vm = ViewModelProvider(screen)[MultiShiftViewModel::class.java]
        Stage.idleUntil { vm.shifts.value != null }
        // The view model holds the series as three shifts, while only the first two are listed
        // before the expansion.
        assertEquals(listOf(7020, 7021, 7022), vm.state!!.shifts!!.map { it.id })
        assertEquals(listOf(7020, 7021), vm.shifts.value!!.map { it.shift.id })
        Stage.screenshot(screen, File("target/screens/multi-shift.png"))
        Stage.tap(screen, "Show later shifts")
        // Read right after the tap with no wait, so the listed shifts must update synchronously.
        assertEquals(listOf(7020, 7021, 7022), vm.shifts.value!!.map { it.shift.id })
        Stage.screenshot(screen, File("target/screens/multi-shift-later.png"))
        // "Expand map" grows the series' map over the window's content.
        screen.expandsMap(screen.findViewById<View>(com.dorderio.android.R.id.c_map_layout), "multi-shift-map")
        Stage.tap(screen, "Expand map") // back to the list
        Stage.tap(screen, "Submit")
        Stage.idleUntil { screen.supportFragmentManager.fragments.any { it is ConfirmDialogFragment } }
        // The count must equal exactly 1, so the wait ends only once a single apply request for
        // 7020 has reached the backend.
        Stage.idleUntil { Stage.backend.served("PUT /users/self/shifts/7020/apply") == 1 } // the series' shift is applied for
    }
}
