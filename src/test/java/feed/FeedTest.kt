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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File
import testing.AppTest
import testing.Stage

/** Issue 14, job 2: the feed tab shows the backend's feed (profile, pending offer, tiles); the feedback tile opens the feedback list. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FeedTest : AppTest() {
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun feedShowsTilesAndFeedbackTileOpensList() {
        Stage.signIn()
        val app = RuntimeEnvironment.getApplication()
        val landing = Robolectric.buildActivity(LandingActivity::class.java, LandingActivity.createIntent(app, null)).setup().get()
        Stage.nextScreen() // the passcode lock's hop
        var feed: ActivityFeedFragment? = null
        Stage.idleUntil {
            feed = landing.supportFragmentManager.fragments.firstOrNull { it is ActivityFeedFragment } as ActivityFeedFragment?
            feed?.view?.let { Stage.texts(it).containsAll(listOf("Jane M Rivera", "New shift offered")) } == true // the offer card comes with the notifications' answer
        }
        Stage.screenshot(landing, File("target/screens/feed.png"))
        // The tiles follow the cards: scroll down to the feedback tile as a user would.
        val list = feed!!.binding.feedList
        var position = 0
        var tile: FeedItemBinding12? = null
        Stage.idleUntil {
            tile = views(list).firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? FeedItemBinding12 }
            tile != null || run { list.scrollToPosition(minOf(++position, list.adapter!!.itemCount - 1)); false }
        }
        assertEquals(listOf("1", "New shift feedback request"), Stage.texts(tile!!.root))
        Stage.screenshot(landing, File("target/screens/feed-tiles.png"))
        Stage.tap(landing, "New shift feedback request")
        assertEquals(AlroRaListActivity::class.java.name, Stage.nextScreen().component!!.className)
    }
}
