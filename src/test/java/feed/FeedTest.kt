package feed

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.FeedItemBinding12
import app.feed.ActivityFeedFragment
import com.dorderio.android.ui.feedback.AlroRaListActivity
import com.dorderio.android.ui.landing.LandingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.AppTest
import testing.Stage

/** Issue 14, job 2: the feed tab shows the backend's feed (profile, pending offer, tiles); the feedback tile opens the feedback list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class FeedTest : AppTest() {
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun feedShowsTilesAndFeedbackTileOpensList() {
        Stage.signIn()
        val app = RuntimeEnvironment.getApplication()
        val landing = Robolectric.buildActivity(LandingActivity::class.java, LandingActivity.createIntent(app, null)).setup().get()
        Stage.nextScreen() // the passcode lock's hop
        var feed: View? = null
        var tile: FeedItemBinding12? = null
        Stage.idleUntil {
            feed = landing.supportFragmentManager.fragments.firstOrNull { it is ActivityFeedFragment }?.view
            tile = feed?.let { views(it) }?.firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? FeedItemBinding12 }
            tile != null && Stage.texts(feed!!).containsAll(listOf("Jane M Rivera", "New shift offered")) // the offer card comes with the notifications' answer
        }
        val shown = Stage.texts(feed!!)
        assertTrue(shown.toString(), shown.containsAll(listOf("Jane M Rivera", "New shift offered")))
        assertEquals(listOf("1", "New shift feedback request"), Stage.texts(tile!!.root))
        tile!!.root.performClick()
        assertEquals(AlroRaListActivity::class.java.name, Stage.nextScreen().component!!.className)
    }
}
