/*
 * Builds the landing screen and waits until the activity feed fragment has bound its items. It
 * then checks that the feed holds exactly one SDK frame binding and that the seldevel server has
 * received activity for the signed-in user. Opening the shift-feedback list must send its event
 * both to that server and to the analytics tracker's MixpanelClient. Last, the test scrolls the
 * feed to its end and taps the vaccination card's button. bindings() gathers data bindings by
 * walking the view tree recursively.
 */
package feed

import analytics.MixpanelClient
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.FeedItemBinding11
import app.binding.SeldevelFrameBinding
import app.feed.ActivityFeedFragment
import com.dorderio.android.App
import com.dorderio.android.ui.documentupload.DocumentUploadActivity
import com.dorderio.android.ui.feedback.AlroRaListActivity
import com.dorderio.android.ui.landing.LandingActivity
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

/** The feed holds the SDK's frame; a screen's event reaches the SDK's server and the Mixpanel client. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FeedFrameTest : AppTest() {
    /**
     * Depth-first: a view's own binding comes first, then those of its children in order; views
     * without a binding add nothing.
     */
    private fun bindings(v: View): List<ViewDataBinding> = listOfNotNull(DataBindingUtil.getBinding<ViewDataBinding>(v)) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { bindings(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun feedShowsFrameAndScreenEventsReachProviders() {
        val server = Stage.seldevel
        Stage.signIn()
        val app = RuntimeEnvironment.getApplication()
        val landing = Robolectric.buildActivity(LandingActivity::class.java, LandingActivity.createIntent(app, null)).setup().get()
        Stage.nextScreen() // the passcode lock's hop
        var found: List<ViewDataBinding> = emptyList()
        Stage.idleUntil {
            // The fragment and its views are looked up again on each poll because they appear
            // asynchronously; a missing fragment or view gives an empty list.
            found = landing.supportFragmentManager.fragments.firstOrNull { it is ActivityFeedFragment }?.view?.let { bindings(it) } ?: emptyList()
            // The wait ends once at least one FeedItemBinding12 is bound.
            found.any { it is app.binding.FeedItemBinding12 }
        }
        // Exactly one frame binding: none or a duplicate both fail.
        assertEquals(1, found.count { it is SeldevelFrameBinding })
        // The landing names the signed-in user to the content SDK, so its events carry the user's id.
        val userId = (App.dataManager as app.profile2.MainRepository).getUser()!!.id.toString()
        // The server's activities are JSON objects, and one must carry this user's id as its
        // "userId" string.
        Stage.idleUntil { server.activities().any { it["userId"].asString == userId } }
        Stage.tap(landing, "New shift feedback request")
        Robolectric.buildActivity(AlroRaListActivity::class.java, Stage.nextScreen()).setup()
        val event = "shift_feedback_list_viewed"
        // The event must come in the same user's activity, under its "events" array; a missing
        // array counts as no match.
        Stage.idleUntil { server.activities().any { a -> a["userId"].asString == userId && a.getAsJsonArray("events")?.any { it.asJsonObject["name"].asString == event } == true } }
        // The tracker's private "client" field is read by reflection; the cast fails if it holds
        // anything other than a MixpanelClient.
        val mixpanel = App.analyticsTracker!!.javaClass.getDeclaredField("client").apply { isAccessible = true }.get(App.analyticsTracker) as MixpanelClient
        // The events list is read while synchronized on it, and the last event with this name must
        // have exactly the values "Feedback" and "List", in that order.
        assertEquals(listOf("Feedback", "List"), synchronized(mixpanel.events) { mixpanel.events.last { it.first == event }.second.values.map { it.toString() } })

        // The incomplete COVID vaccination's card closes the feed; its button opens the upload.
        val list = (landing.supportFragmentManager.fragments.first { it is ActivityFeedFragment } as ActivityFeedFragment).binding.feedList
        // Scrolling to the last position makes the RecyclerView bind the final card.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        // The card is tapped only once a FeedItemBinding11 is bound somewhere in the list.
        Stage.idleUntil { bindings(list).any { it is FeedItemBinding11 } }
        Stage.screenshot(landing, File("target/screens/feed-vaccination.png"))
        Stage.tap(landing, "Upload proof of your COVID-19 vaccination")
        assertEquals(DocumentUploadActivity::class.java.name, Stage.nextScreen().component!!.className)
    }
}
