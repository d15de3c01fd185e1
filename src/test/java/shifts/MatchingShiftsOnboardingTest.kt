/*
 * Checks the first-visit filter wizard of the matching-shifts screen. After sign-in the activity
 * is built and the wizard fragment awaited, the male gender option is tapped, and the wizard's
 * primary button is pressed until the fragment disappears. The outcome is read from
 * MainRepository.filters, where the gender entry whose value is "m" must end up unselected.
 */
package shifts

import android.os.Looper
import android.view.View
import app.profile2.MainRepository
import com.dorderio.android.App
import com.dorderio.android.R
import com.dorderio.android.ui.appointment.matchingshifts.MatchingShiftsActivity
import com.dorderio.android.ui.appointment.matchingshifts.MatchingShiftsOnboardingFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTest
import testing.Stage
import java.time.Duration
import java.io.File
import org.robolectric.annotation.GraphicsMode

/** The first matching-shifts visit runs the filter wizard; a gender unticked there is kept in the filters. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MatchingShiftsOnboardingTest : AppTest() {
    /**
     * Runs main-looper tasks due within the next second, so page transitions finish before the
     * wizard is looked up again.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun wizardKeepsTheFilters() {
        Stage.signIn()
        val screen = Robolectric.buildActivity(MatchingShiftsActivity::class.java, MatchingShiftsActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        fun wizard() = screen.supportFragmentManager.fragments.filterIsInstance<MatchingShiftsOnboardingFragment>().firstOrNull()
        Stage.idleUntil { wizard() != null }
        Stage.screenshot(screen, File("target/screens/matching-wizard.png"))
        Stage.tap(screen, "Choose filters")
        settle()
        // The label is read from resources, so the tap matches the text the screen displays.
        val male = screen.getString(R.string.filter_label_m)
        Stage.tap(screen, male)
        Stage.screenshot(screen, File("target/screens/matching-wizard-gender.png"))
        // Presses the primary action at most six times, reading its label afresh each time because
        // it may change from page to page. The loop stops as soon as the wizard is gone, and the
        // assertion after it fails if six presses were not enough.
        for (i in 0 until 6) {
            if (wizard() == null) break
            Stage.tap(screen, screen.findViewById<android.widget.Button>(R.id.primary_action).text.toString())
            settle()
        }
        assertEquals(null, wizard())
        val filters = (App.dataManager as MainRepository).filters
        assertEquals(false, filters.genders.first { it.value == "m" }.selected)
    }
}
