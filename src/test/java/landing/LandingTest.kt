/*
 * Opens the landing activity after sign-in and checks its five tabs, in order, with the first tab
 * selected. It waits for the feed fragment to resume, then moves the clock past the delayed page
 * set-up. It then taps "Preferences" and waits until that fragment is resumed and visible, with
 * the tab bar showing position 4.
 */
package landing

import android.os.Looper
import app.preferences.PreferencesFragment
import com.dorderio.android.ui.landing.LandingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.AppTest
import testing.Stage
import java.io.File
import java.time.Duration

/** After sign-in the landing screen opens on the feed with its five tabs; once its pages are added, a tapped tab shows its page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LandingTest : AppTest() {
    @Test
    fun opensOnTheFeedWithItsTabs() {
        Stage.signIn()
        val app = RuntimeEnvironment.getApplication()
        val landing = Robolectric.buildActivity(LandingActivity::class.java, LandingActivity.createIntent(app, null)).setup().get()
        Stage.nextScreen() // the passcode lock's hop
        val tabs = landing.binding.tabs
        // The tab titles in order are read from the tab layout itself, not from the fragments.
        assertEquals(listOf("Feed", "E-learning", "Shifts", "Chat", "Preferences"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(0, tabs.selectedTabPosition)
        // The feed fragment must be resumed, not just added, before the screenshot.
        Stage.idleUntil { landing.supportFragmentManager.fragments.any { it is app.feed.ActivityFeedFragment && it.isResumed } }
        Stage.screenshot(landing, File("target/screens/landing-feed.png"))
        // The other pages are added a second after the landing opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        Stage.tap(landing, "Preferences")
        Stage.idleUntil { landing.supportFragmentManager.fragments.any { it is PreferencesFragment && it.isResumed && it.view?.isShown == true } }
        // Position 4 is the fifth and last tab, "Preferences".
        assertEquals(4, tabs.selectedTabPosition)
        Stage.screenshot(landing, File("target/screens/landing-preferences.png"))
    }
}
