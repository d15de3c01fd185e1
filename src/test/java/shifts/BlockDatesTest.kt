package shifts

import android.view.ViewGroup
import app.shifts.calendar.ShiftsCalendarFragment
import com.dorderio.android.App
import com.dorderio.android.ui.landing.LandingActivity
import androidx.lifecycle.ViewModelProvider
import com.dorderio.android.ui.landing.shifts.BlockDatesActivity
import com.dorderio.android.ui.landing.shifts.BlockDatesViewModel
import fi.finlabs.android.lib.widget.materialcalendarview.MaterialCalendarView
import fi.finlabs.android.lib.widget.materialcalendarview.c_2
import org.joda.time.LocalDate
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.AppTest
import testing.Stage

/** Issue 15, job 2: from the shifts tab, block dates marks two days unavailable and the backend keeps them. */
@RunWith(RobolectricTestRunner::class)
class BlockDatesTest : AppTest() {
    @Test
    fun blocksTwoDays() {
        profile.signedInWithProfile() // the splash and passcode screens load the profile before landing
        val app = RuntimeEnvironment.getApplication()
        val landing = Robolectric.buildActivity(LandingActivity::class.java, LandingActivity.createTabIntent(app, 2, null)).setup().get()
        Stage.nextScreen()
        var tab: ShiftsCalendarFragment? = null
        Stage.idleUntil { tab = landing.supportFragmentManager.fragments.filterIsInstance<ShiftsCalendarFragment>().firstOrNull { it.isResumed }; tab != null }
        Stage.idleUntil { App.getInstance().getPreferences() != null }
        ((tab!!.requireView() as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        val screen = Robolectric.buildActivity(BlockDatesActivity::class.java, Stage.nextScreen()).setup().get()
        Stage.idleUntil { ViewModelProvider(screen)[BlockDatesViewModel::class.java].loadingLive.value == false } // its own preferences load
        val today = LocalDate.now()
        val first = if (today.plusDays(2).monthOfYear == today.plusDays(1).monthOfYear) today.plusDays(1) else today.plusDays(2)
        screen.findViewById<MaterialCalendarView>(com.dorderio.android.R.id.calendarView).setCurrentDate(c_2.d(first.toDate()))
        Stage.idleUntil { true }
        Stage.find(screen, first.dayOfMonth.toString()).performClick()
        Stage.idleUntil { true }
        Stage.find(screen, first.plusDays(1).dayOfMonth.toString()).performClick()
        Stage.idleUntil { true }
        val before = App.getInstance().getPreferences()
        Stage.find(screen, "Select all days").performClick()
        Stage.idleUntil { App.getInstance().getPreferences() !== before && App.getInstance().getPreferences()!!.blockRanges.any { it.start == first && it.end == first.plusDays(1) } }
    }
}
