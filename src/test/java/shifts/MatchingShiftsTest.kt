/*
 * Robolectric tests of the matching-shifts screen, each starting from openScreen, which signs in,
 * has the repository load its matching-shift data and only then builds the activity. One test
 * recreates the activity and checks that exactly one map fragment comes back. The other walks the
 * list, the by-day calendar, the map and the list toggle, saving screenshots along the way, and
 * checks that a row's "View shifts" opens MultiShiftActivity. A shadow makes GoogleApiAvailability
 * report success so that map code can run in the sandbox.
 */
package shifts

import androidx.lifecycle.ViewModelProvider
import app.profile2.MainRepository
import androidx.recyclerview.widget.RecyclerView
import com.dorderio.android.App
import com.dorderio.android.R
import com.dorderio.android.ui.appointment.matchingshifts.MatchingShiftsActivity
import com.dorderio.android.ui.appointment.matchingshifts.MatchingShiftsAdapter
import com.dorderio.android.ui.appointment.matchingshifts.MatchingShiftsMapFragment
import com.dorderio.android.ui.appointment.matchingshifts.MatchingShiftsViewModel
import org.junit.Test
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.joda.time.LocalDate
import android.view.View
import com.dorderio.android.ui.appointment.multishift.MultiShiftActivity
import com.google.android.gms.common.GoogleApiAvailability
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.AppTest
import testing.Stage
import java.io.File
import org.robolectric.annotation.GraphicsMode

/** The recommended shifts show in the list; a shift is opened from it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [MatchingShiftsTest.PlayServicesPresent::class])
class MatchingShiftsTest : AppTest() {
    /** The device's Play services: the served library checks Google's signing certificate, which no sandbox package carries. */
    @Implements(GoogleApiAvailability::class)
    class PlayServicesPresent {
        /**
         * Returning 0, the SUCCESS result code, for any context lets the Play services
         * availability check pass; only this one-argument overload is replaced.
         */
        @Implementation
        fun isGooglePlayServicesAvailable(context: android.content.Context): Int = 0
    }

    /**
     * Gathers every RecyclerView in the tree depth first, the root itself first if it is one, so
     * the list can be found by its adapter type; a leaf view that is not a RecyclerView adds
     * nothing.
     */
    private fun rvs(v: android.view.View): List<RecyclerView> = (if (v is RecyclerView) listOf(v) else emptyList()) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { rvs(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Returns the controller rather than the activity so that a test can recreate it.
     */
    private fun openScreen(): org.robolectric.android.controller.ActivityController<MatchingShiftsActivity> {
        Stage.signIn()
        App.getPreferences().isMatchingShiftsOnboardingShown = true
        // The feed fetches the matching-shift dates and home address before it shows the banner that opens this screen.
        val repo = App.dataManager as MainRepository
        // The wait below relies on this call leading the repository to fill matchingShiftsData;
        // until that happens the screen is not built.
        repo.registerDevice("", "", "", "", java.util.TimeZone.getDefault().id, Stage.succeeds)
        Stage.idleUntil { repo.matchingShiftsData != null }
        return Robolectric.buildActivity(MatchingShiftsActivity::class.java, MatchingShiftsActivity.createIntent(RuntimeEnvironment.getApplication())).setup()
    }

    /** Turned (re-created by the system), the screen comes back with one map of its shifts. */
    @Test
    fun recreatedScreenKeepsOneMap() {
        val shown = openScreen()
        // Waiting for items before recreate makes the recreation happen with shifts already on the
        // map.
        Stage.idleUntil { ViewModelProvider(shown.get())[MatchingShiftsViewModel::class.java].items.isNotEmpty() }
        shown.recreate()
        Stage.idleUntil { ViewModelProvider(shown.get())[MatchingShiftsViewModel::class.java].items.isNotEmpty() }
        // Exactly 1 map fragment must be present; a map fragment added again on recreation,
        // alongside the restored one, would give 2.
        assertEquals(1, shown.get().supportFragmentManager.fragments.count { it is MatchingShiftsMapFragment })
        Stage.screenshot(shown.get(), File("target/screens/matching-shifts-recreated.png"))
    }

    @Test
    fun listShowsAndOpensAShift() {
        val screen = openScreen().get()
        // The list is looked up once, before its items load, and the same view is checked again
        // after the list toggle.
        val list = rvs(screen.window.decorView).first { it.adapter is MatchingShiftsAdapter }
        val vm = ViewModelProvider(screen)[MatchingShiftsViewModel::class.java]
        Stage.idleUntil { vm.items.isNotEmpty() }
        Stage.screenshot(screen, File("target/screens/matching-shifts.png"))
        // By day: the calendar, and under it the chosen day's shifts on the map, with room on the window.
        Stage.tap(screen, "By day")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the calendar opens
        val day = LocalDate.now().plusDays(3)
        val calendar = screen.findViewById<View>(R.id.calendarView)
        // When three days ahead falls in the next month, for example the 30th of a 31-day month
        // giving the 2nd, the calendar is first advanced with its single-angle-quote control.
        if (day.monthOfYear != LocalDate.now().monthOfYear) Stage.tap(calendar, "\u203A")
        Stage.tap(calendar, day.dayOfMonth.toString())
        Stage.screenshot(screen, File("target/screens/matching-shifts-by-day.png"))
        val map = screen.findViewById<View>(R.id.map_container)
        map.requestRectangleOnScreen(android.graphics.Rect(0, 0, map.width, map.height), true) // the user scrolls down to it
        Stage.idleUntil { true }
        val shown = android.graphics.Rect()
        // The map must be visible and taller than a third of the window: on a 1920 px window, more
        // than 640 px.
        assertTrue(map.getGlobalVisibleRect(shown) && shown.height() > screen.window.decorView.height / 3)
        Stage.tap(screen, "By client")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the calendar closes
        Stage.tap(screen, "Map or list")
        // Waits for 3 adapter items and at least one laid-out child, since getChildAt(0) below
        // needs a bound row.
        Stage.idleUntil { (list.adapter?.itemCount ?: 0) == 3 && list.childCount > 0 }
        Stage.screenshot(screen, File("target/screens/matching-shifts-list.png"))
        Stage.tap(list.getChildAt(0), "View shifts")
        val next = Stage.nextScreenPastLock()
        assertEquals(MultiShiftActivity::class.java.name, next.component?.className)
    }
}
