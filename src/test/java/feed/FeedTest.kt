/*
 * Robolectric tests open the landing activity on its feed tab, check what the feed list shows, and
 * check which screen each feed item starts. feed() builds the landing, lets the start's passcode
 * screen go by, and waits until the feed fragment shows both the profile card and the offer card.
 * The tests then find items in feed.binding.feedList, save screenshots, and tap items through
 * opens(), which reads the class of the next started activity. Two tests hold back one backend
 * endpoint for 2000 ms and set the delay back to 0 in finally, so later tests get prompt answers.
 */
package feed

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.FeedItemBinding12
import app.feed.ActivityFeedFragment
import com.dorderio.android.ui.appointment.AppointmentActivity
import com.dorderio.android.ui.appointment.matchingshifts.MatchingShiftsActivity
import com.dorderio.android.ui.documentupload.DocumentUploadActivity
import com.dorderio.android.ui.feedback.AlroRaListActivity
import com.dorderio.android.ui.landing.LandingActivity
import com.dorderio.android.ui.sdp.overview.SDPOverviewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File
import profile.signedInWithProfile
import testing.AppTest
import testing.Stage

/** The feed tab shows the backend's feed (profile, pending offer, tiles, banner, next shift), and each opens its screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FeedTest : AppTest() {
    /**
     * Flattens a view tree depth first, parent before children. A view that is not a ViewGroup
     * gives only itself, so a group holding two TextViews yields three views.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The landing's feed tab, once it shows the profile card and the pending offer. */
    private fun feed(): Pair<LandingActivity, ActivityFeedFragment> {
        // The intent passes null as its second argument, and the test relies on the landing then
        // opening on the feed tab.
        val app = RuntimeEnvironment.getApplication()
        val landing = Robolectric.buildActivity(LandingActivity::class.java, LandingActivity.createIntent(app, null)).setup().get()
        Stage.nextScreen() // the passcode lock's hop
        var feed: ActivityFeedFragment? = null
        Stage.idleUntil {
            // The fragment is looked up again on every pass because the landing adds it after
            // setup. The cast to a nullable type leaves feed null until the fragment exists.
            feed = landing.supportFragmentManager.fragments.firstOrNull { it is ActivityFeedFragment } as ActivityFeedFragment?
            feed?.view?.let { Stage.texts(it).containsAll(listOf("Jane M Rivera", "New shift offered")) } == true // the offer card comes with the notifications' answer
        }
        // feed cannot be null here: the wait only ends after a pass in which feed was found and
        // its texts matched.
        return landing to feed!!
    }

    /**
     * Taps the first view with the given words and returns the class name of the activity started
     * next. The component!! fails the test if the started intent names no class.
     */
    private fun opens(landing: LandingActivity, words: String) = Stage.tap(landing, words).let { Stage.nextScreen().component!!.className }

    @Test
    fun feedShowsTilesAndFeedbackTileOpensList() {
        // The returned repository is not needed here; only the signed-in state with a known
        // profile matters.
        signedInWithProfile() // the profile is known when the feed starts, as on a later landing
        val (landing, feed) = feed()
        Stage.screenshot(landing, File("target/screens/feed.png"))
        // The tiles follow the cards: scroll down to the feedback tile as a user would.
        val list = feed.binding.feedList
        // Counts how far the list has been scrolled by adapter position. It only grows and is
        // clamped at the last item.
        var position = 0
        var tile: FeedItemBinding12? = null
        Stage.idleUntil {
            // The feedback tile is recognised by its binding class rather than by its text,
            // checking every view currently attached under the list.
            tile = views(list).firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? FeedItemBinding12 }
            // On a pass without the tile, the list scrolls one position further. minOf stops at
            // the last index, so with 6 items the position goes 1, 2, 3, 4, 5, 5. The run block
            // returns false so the wait goes on.
            tile != null || run { list.scrollToPosition(minOf(++position, list.adapter!!.itemCount - 1)); false }
        }
        // The tile's texts in view order: the count first, then the title.
        assertEquals(listOf("1", "New shift feedback request"), Stage.texts(tile!!.root))
        Stage.screenshot(landing, File("target/screens/feed-tiles.png"))
        assertEquals(AlroRaListActivity::class.java.name, opens(landing, "New shift feedback request"))
        assertEquals(DocumentUploadActivity::class.java.name, opens(landing, "COVID-19"))
        assertEquals(MatchingShiftsActivity::class.java.name, opens(landing, "Find shifts"))
        // The next shift's card (a Wednesday afternoon for the seed user) follows the banner.
        val address = "245 E 19th St New York NY 10003"
        // The card counts as reached only once it is laid out with a nonzero height and at least
        // part of it is on screen. Until then, each pass scrolls the list 100 px further down.
        Stage.idleUntil { Stage.find(list, address)?.let { it.height > 0 && it.getGlobalVisibleRect(android.graphics.Rect()) } == true || run { list.scrollBy(0, 100); false } }
        Stage.screenshot(landing, File("target/screens/feed-next-shift.png"))
        assertEquals(AppointmentActivity::class.java.name, opens(landing, address))
    }

    /** The tiles row is built before a late profile answer: the pay tile, which needs the profile, still joins it. */
    @Test
    fun payTileShowsWhenTheProfileAnswersAfterTheFeed() {
        Stage.signIn()
        // The profile answer is held back 2000 ms so that the feed's tile row is built before the
        // profile is known.
        Stage.backend.answerLate("GET /users/self/profile", 2000)
        try {
            val (landing, feed) = feed()
            Stage.idleUntil { Stage.find(feed.binding.feedList, "Payments") != null }
            Stage.screenshot(landing, File("target/screens/feed-late-profile.png"))
            assertEquals(SDPOverviewActivity::class.java.name, opens(landing, "Payments"))
        } finally {
            // The delay is reset in finally so that it does not carry into later tests, even when
            // an assertion above fails.
            Stage.backend.answerLate("GET /users/self/profile", 0)
        }
    }

    /** The matching shifts answer after the feed: the "Find shifts" banner still joins the list. */
    @Test
    fun findShiftsBannerShowsWhenTheMatchingShiftsAnswerAfterTheFeed() {
        signedInWithProfile()
        // The matching shifts answer is held back 2000 ms so the feed list is already built when
        // the banner's data arrives.
        Stage.backend.answerLate("GET /users/self/shiftfeed", 2000)
        try {
            val (landing, feed) = feed()
            Stage.idleUntil { Stage.find(feed.binding.feedList, "Find shifts") != null }
            Stage.screenshot(landing, File("target/screens/feed-late-banner.png"))
            assertEquals(MatchingShiftsActivity::class.java.name, opens(landing, "Find shifts"))
        } finally {
            // Reset in finally for the same reason as in the late-profile test.
            Stage.backend.answerLate("GET /users/self/shiftfeed", 0)
        }
    }
}
