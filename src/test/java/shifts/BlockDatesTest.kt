/*
 * Drives the block-dates flow under Robolectric: a signed-in profile opens the landing activity,
 * the test waits for a resumed ShiftsCalendarFragment, taps its icon to start BlockDatesActivity,
 * then picks two consecutive days and saves them twice. The shared state is
 * App.getInstance().getPreferences(). Before each save the test keeps the current object and then
 * waits for a different instance to appear. Each save is therefore checked only after the app has
 * replaced the preferences, and the final count proves the range is stored once.
 */
package shifts

import android.view.View
import app.shifts.calendar.ShiftsCalendarFragment
import com.dorderio.android.App
import com.dorderio.android.ui.landing.LandingActivity
import androidx.lifecycle.ViewModelProvider
import com.dorderio.android.ui.landing.shifts.BlockDatesActivity
import com.dorderio.android.ui.landing.shifts.BlockDatesViewModel
import fi.finlabs.android.lib.widget.materialcalendarview.MaterialCalendarView
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import testing.AppTest
import testing.Stage
import java.io.File

/** From the shifts tab, block dates marks two days unavailable and the backend keeps them once, however often the button is tapped. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BlockDatesTest : AppTest() {
    @Test
    fun blocksTwoDays() {
        profile.signedInWithProfile() // the splash and passcode screens load the profile before landing
        val app = RuntimeEnvironment.getApplication()
        val landing = Robolectric.buildActivity(LandingActivity::class.java, LandingActivity.createTabIntent(app, 2, null)).setup().get()
        Stage.nextScreen()
        var tab: ShiftsCalendarFragment? = null
        // The fragment is attached and resumed asynchronously, so it is polled for. The lambda
        // both assigns tab and returns whether it was found, which makes tab non-null after the
        // wait.
        Stage.idleUntil { tab = landing.supportFragmentManager.fragments.filterIsInstance<ShiftsCalendarFragment>().firstOrNull { it.isResumed }; tab != null }
        Stage.idleUntil { App.getInstance().getPreferences() != null }
        // The tab's block-dates icon (an icon control: found by its description).
        val icons = ArrayList<View>()
        // The flag matches content descriptions rather than displayed text, and single() fails the
        // test if the icon is missing or present twice.
        tab!!.requireView().findViewsWithText(icons, "Block dates", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        icons.single().performClick()
        val screen = Robolectric.buildActivity(BlockDatesActivity::class.java, Stage.nextScreen()).setup().get()
        Stage.idleUntil { ViewModelProvider(screen)[BlockDatesViewModel::class.java].loadingLive.value == false } // its own preferences load
        val calendar = screen.findViewById<MaterialCalendarView>(com.dorderio.android.R.id.calendarView)
        val today = LocalDate.now()
        // Picks two consecutive days in the same month, so both taps land on one calendar page.
        // Example: on the 30th of a 31-day month, tomorrow is the 31st and the day after is the
        // 1st, so first becomes the 1st of next month and its partner the 2nd.
        val first = if (today.plusDays(2).monthOfYear == today.plusDays(1).monthOfYear) today.plusDays(1) else today.plusDays(2)
        // When first falls in the next month, the calendar is paged forward once, so the
        // day-number labels tapped below belong to that month.
        if (first.monthOfYear != today.monthOfYear) Stage.tap(calendar, "\u203A")
        Stage.tap(calendar, first.dayOfMonth.toString())
        Stage.tap(calendar, first.plusDays(1).dayOfMonth.toString())
        Stage.screenshot(screen, File("target/screens/block-dates.png"))
        val before = App.getInstance().getPreferences()
        Stage.tap(screen, "Block these days")
        // The identity check (!==) waits for a new preferences object, and the range check
        // confirms that it holds exactly first through first plus one day.
        Stage.idleUntil { App.getInstance().getPreferences() !== before && App.getInstance().getPreferences()!!.blockRanges.any { it.start == first && it.end == first.plusDays(1) } }
        Stage.screenshot(screen, File("target/screens/block-dates-saved.png"))
        // The saved days and the button stay: a second tap replaces the stored range instead of storing it twice.
        val saved = App.getInstance().getPreferences()
        Stage.tap(screen, "Block these days")
        // This waits only for a replaced preferences object; the count below proves the second tap
        // did not add a second matching range.
        Stage.idleUntil { App.getInstance().getPreferences() !== saved }
        assertEquals(1, App.getInstance().getPreferences()!!.blockRanges.count { it.start == first && it.end == first.plusDays(1) })
    }
}
