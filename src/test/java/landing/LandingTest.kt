package landing

import com.dorderio.android.ui.landing.LandingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.AppTest
import testing.Stage

/** Issue 14, job 1: after sign-in the landing screen opens on the feed with its five tabs. */
@RunWith(RobolectricTestRunner::class)
class LandingTest : AppTest() {
    @Test
    fun opensOnTheFeedWithItsTabs() {
        Stage.signIn()
        val app = RuntimeEnvironment.getApplication()
        val landing = Robolectric.buildActivity(LandingActivity::class.java, LandingActivity.createIntent(app, null)).setup().get()
        Stage.nextScreen() // the passcode lock's hop
        val tabs = landing.binding.tabs
        assertEquals(listOf("Feed", "E-learning", "Shifts", "Chat", "Preferences"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(0, tabs.selectedTabPosition)
        Stage.idleUntil { landing.supportFragmentManager.fragments.any { it is app.feed.ActivityFeedFragment && it.isResumed } }
    }
}
