/*
 * Tests the shift feedback list and the single feedback screen against the test backend, both
 * using feedback id 9001. The list test taps a row and checks the feedback id the row passes on.
 * The submit test rates the shift, picks a reason, adds a comment and submits, then reads the
 * stored feedback back through the repository. NAME_ASCENDING runs recentFeedbackListOpensFeedback
 * before submitsRatedShiftFeedback, because "r" sorts before "s".
 */
package feedback

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.profile2.MainRepository
import com.dorderio.android.App
import com.dorderio.android.data.remote.response.AlroRaResponse
import io.reactivex.MaybeObserver
import io.reactivex.disposables.Disposable
import android.widget.TextView
import app.routing.Screen
import com.dorderio.android.ui.feedback.AlroRaActivity
import com.dorderio.android.ui.feedback.AlroRaListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import testing.AppTest
import testing.Stage
import java.time.Duration

/** The shift feedback screen and the recent feedback list. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the list shows the request that the submission answers
class FeedbackTest : AppTest() {
    /**
     * A getter, so each test reads the application Robolectric created for that test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Advances the main looper's clock by 100 ms, running posted and delayed work that falls due
     * in that time. It is called inside the waits so that delayed UI updates can happen.
     */
    private fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Collects every TextView whose text equals the given words exactly, searching down through
     * groups. Unlike a single lookup it returns every match, so a caller can pick the copy that is
     * actually shown.
     */
    private fun withText(view: View, text: String): List<View> = when (view) {
        is TextView -> if (view.text?.toString() == text) listOf(view) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { withText(view.getChildAt(it), text) }
        else -> emptyList()
    }

    /** The recent feedback list shows the visit; a row opens its feedback. */
    @Test
    fun recentFeedbackListOpensFeedback() {
        Stage.signIn()
        val screen = Robolectric.buildActivity(AlroRaListActivity::class.java, Screen.SHIFT_FEEDBACK_LIST.getIntent(app)).setup().get()
        // frames() runs inside the condition, so each pass moves time on before the texts are read
        // again.
        Stage.idleUntil { frames(); Stage.texts(screen).any { "Eleanor" in it } }
        Stage.screenshot(screen, File("target/screens/shift-feedback-list.png"))
        // The row is tapped by its full text, taken from the first shown text that contains the
        // name.
        Stage.tap(screen, Stage.texts(screen).first { "Eleanor" in it })
        val next = Stage.nextScreen()
        assertEquals(AlroRaActivity::class.java.name, next.component!!.className)
        // A missing extra reads as the default 0 and fails the comparison with 9001.
        assertEquals(9001, next.getIntExtra("CC.extra_feedback_id", 0))
    }

    /** From the inbox's intent, submit stays off until rated; rated, with a reason and a comment, the backend keeps them. */
    @Test
    fun submitsRatedShiftFeedback() {
        Stage.signIn()
        val intent = Screen.SHIFT_FEEDBACK.getIntent(app)!!.putExtra("CC.extra_feedback_id", 9001)
        val screen = Robolectric.buildActivity(AlroRaActivity::class.java, intent).setup().get()
        // Both the adapter rows and the "4" rating option must be present before the screen counts
        // as loaded.
        Stage.idleUntil { frames(); (screen.binding.itemsList.adapter?.itemCount ?: 0) > 0 && Stage.find(screen.window.decorView, "4") != null }
        Stage.screenshot(screen, File("target/screens/shift-feedback.png"))
        assertNull(Stage.find(screen.window.decorView, "Submit")) // no rating, no submission
        assertFalse(Stage.texts(screen).contains(app.getString(com.dorderio.android.R.string.generic_error_message))) // the content-error row stays hidden
        Stage.tap(screen, "4")
        // The reason only appears after a rating. Only a copy that is shown and laid out with
        // height counts, because other copies with the same text may be hidden.
        Stage.idleUntil { frames(); withText(screen.window.decorView, "Unsafe environment").any { it.isShown && it.height > 0 } }
        Stage.tap(screen, "Unsafe environment")
        Stage.field(screen.window.decorView, "Add a comment").setText("Dog was loose")
        frames()
        Stage.screenshot(screen, File("target/screens/shift-feedback-rated.png"))
        Stage.tap(screen, "Submit")
        // The test treats option4Layout becoming visible as the sign that the submission went
        // through.
        Stage.idleUntil { frames(); screen.binding.option4Layout.visibility == View.VISIBLE }
        Stage.screenshot(screen, File("target/screens/shift-feedback-sent.png"))
        // Filled in by the observer's onSuccess; the wait below polls for it.
        var kept: AlroRaResponse? = null
        (App.dataManager as MainRepository).getAlroRa(9001, object : MaybeObserver<AlroRaResponse> {
            override fun onSubscribe(d: Disposable) {}
            override fun onSuccess(t: AlroRaResponse) { kept = t }
            // A failed read becomes an AssertionError, so the failure comes from this read rather
            // than from a later null.
            override fun onError(e: Throwable) = throw AssertionError(e)
            override fun onComplete() {}
        })
        Stage.idleUntil { kept != null }
        assertEquals(4, kept!!.feedback.rating)
        assertEquals("Dog was loose", kept!!.feedback.comments)
        // Exactly one reason is kept, and its pre-given reason id is 2.
        assertEquals(listOf(2), kept!!.feedback.reasons!!.map { it.pregivenReason.id })
    }
}
