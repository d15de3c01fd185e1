/*
 * Opens the landing activity on the shifts calendar tab and treats ShiftsCalendarViewModel as the
 * source of truth. shiftsByDay must fill first; then the calendar is paged away from tomorrow's
 * month and back. The day's shiftList must contain shift 7001 right after the tap and again a
 * second later, so loads that land after the tap are covered.
 */
package shifts

import androidx.lifecycle.ViewModelProvider
import app.shifts.calendar.ShiftsCalendarFragment
import com.dorderio.android.R
import com.dorderio.android.ui.landing.LandingActivity
import com.dorderio.android.ui.landing.shifts.ShiftsCalendarViewModel
import org.joda.time.LocalDate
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

/** The shifts tab opens its calendar of the user's shifts; after a month change and back, a day still lists its shift. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShiftsTabTest : AppTest() {
    @Test
    fun shiftsTabShowsTheCalendar() {
        Stage.signIn()
        val app = RuntimeEnvironment.getApplication()
        val landing = Robolectric.buildActivity(LandingActivity::class.java, LandingActivity.createTabIntent(app, 2, null)).setup().get()
        Stage.nextScreen()
        var tab: ShiftsCalendarFragment? = null
        // The lambda assigns tab and returns whether a resumed calendar fragment was found.
        Stage.idleUntil { tab = landing.supportFragmentManager.fragments.filterIsInstance<ShiftsCalendarFragment>().firstOrNull { it.isResumed }; tab != null }
        val vm = ViewModelProvider(tab!!)[ShiftsCalendarViewModel::class.java]
        Stage.idleUntil { vm.shiftsByDay.value?.isNotEmpty() == true }
        Stage.screenshot(landing, File("target/screens/shifts-tab.png"))
        val calendar = tab!!.requireView().findViewById<android.view.View>(R.id.shifts_calendar)
        // The seed's assigned shift 7001 is tomorrow: leave its month and come back.
        val day = LocalDate.now().plusDays(1)
        // If tomorrow is in the next month, that month is shown first; on the last day of a month,
        // for instance, tomorrow is the 1st of the next.
        if (day.monthOfYear != LocalDate.now().monthOfYear) Stage.tap(calendar, "\u203A")
        // One page further, away from tomorrow's month, and then back with the opposite arrow.
        Stage.tap(calendar, "\u203A")
        // A true loading3 is taken as the sign that the page change started a load; it is not
        // awaited to turn false.
        Stage.idleUntil { vm.loading3.value == true }
        Stage.tap(calendar, "\u2039")
        Stage.idleUntil { vm.loading3.value == true }
        Stage.tap(calendar, day.dayOfMonth.toString())
        Stage.idleUntil { vm.shiftList.value?.any { it.shift?.id == 7001 } == true }
        // The neighbouring months' answers arrive too; the day keeps its shift.
        val settled = System.currentTimeMillis() + 1000
        Stage.idleUntil { System.currentTimeMillis() > settled }
        assertTrue(vm.shiftList.value!!.any { it.shift?.id == 7001 })
        Stage.screenshot(landing, File("target/screens/shifts-tab-day.png"))
    }
}
