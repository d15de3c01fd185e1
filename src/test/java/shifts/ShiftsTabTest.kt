package shifts

import app.shifts.calendar.ShiftsCalendarFragment
import com.dorderio.android.ui.landing.LandingActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.AppTest
import testing.Stage

/** Issue 15, job 1: the shifts tab opens its calendar of the user's shifts. */
@RunWith(RobolectricTestRunner::class)
class ShiftsTabTest : AppTest() {
    @Test
    fun shiftsTabShowsTheCalendar() {
        Stage.signIn()
        val app = RuntimeEnvironment.getApplication()
        val landing = Robolectric.buildActivity(LandingActivity::class.java, LandingActivity.createTabIntent(app, 2, null)).setup().get()
        Stage.nextScreen()
        Stage.idleUntil { landing.supportFragmentManager.fragments.any { it is ShiftsCalendarFragment && it.isResumed } }
    }
}
