/*
 * Builds the landing screen so that the shared repository fills listData, then opens the available
 * shifts list. It searches every RecyclerView in the window for a row bound as a shift group. The
 * group row is checked and tapped, and the Requested tab is then selected and confirmed through
 * the view model.
 */
package shifts

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorderio.android.ui.appointment.shiftgroup.ShiftGroupActivity
import com.dorderio.android.ui.availableshifts.AvailableShiftsActivity
import com.dorderio.android.ui.landing.LandingActivity
import com.dorderio.android.App
import app.profile2.MainRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.AppTest
import testing.Stage
import java.io.File
import org.robolectric.annotation.GraphicsMode
import com.dorderio.android.ui.availableshifts.AvailableShiftsViewModel2

/** The available shifts list shows the backend's shifts and groups; a group row opens the group. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AvailableShiftsTest : AppTest() {
    @Test
    fun groupRowOpensTheGroup() {
        Stage.signIn()
        val app = RuntimeEnvironment.getApplication()
        // The feed loads the shifts that the list shows; its counter opens the list.
        Robolectric.buildActivity(LandingActivity::class.java, LandingActivity.createIntent(app, null)).setup()
        // Reads off the first screen that the landing launch starts, before waiting on its data.
        Stage.nextScreen()
        // The list reads its shifts from the repository, so listData must be filled before the
        // list opens.
        Stage.idleUntil { (App.dataManager as MainRepository).listData.value != null }
        val open = AvailableShiftsActivity.createIntent(app).putExtra("CC.extra_select_tab_position", 0)
        val screen = Robolectric.buildActivity(AvailableShiftsActivity::class.java, open).setup().get()
        var row: View? = null
        // Each pass walks the whole window again, because the group row may sit in any
        // RecyclerView and appear only after loading.
        Stage.idleUntil {
            val lists = mutableListOf<RecyclerView>()
            // A depth-first walk: every RecyclerView is kept, and its children are walked too.
            fun walk(v: View) { if (v is RecyclerView) lists += v; if (v is android.view.ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) } }
            walk(screen.window.decorView)
            row = lists.flatMap { l -> (0 until l.childCount).map { l.getChildAt(it) } }
                .firstOrNull { androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) is app.binding.ListItemAvailableShiftGroupBinding }
            row != null
        }
        // The row's texts include the group's shift count, which is two here.
        assertTrue("2 shifts" in Stage.texts(row!!))
        Stage.screenshot(screen, File("target/screens/available-shifts.png"))
        Stage.tap(row!!, "2 shifts")
        assertEquals(ShiftGroupActivity::class.java.name, Stage.nextScreen().component!!.className)
        // The requested tab lists the shift the user applied for.
        Stage.tap(screen, "Requested")
        // The tab change is confirmed through the view model's rowState rather than through the
        // screen.
        Stage.idleUntil { androidx.lifecycle.ViewModelProvider(screen)[com.dorderio.android.ui.availableshifts.AvailableShiftsViewModel::class.java].rowState.tabPosition == AvailableShiftsViewModel2.TabPosition.REQUESTED }
        Stage.screenshot(screen, File("target/screens/available-shifts-requested.png"))
    }
}
