package feedback

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.routing.Screen
import com.dorderio.android.ui.feedback.AlroRaActivity
import com.dorderio.android.ui.feedback.AlroRaListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppTest
import testing.Stage
import java.time.Duration

/** Issue 23: the recent feedback list from the feed (the rating screen's test is not in yet). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class FeedbackTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun withText(view: View, text: String): List<View> = when (view) {
        is TextView -> if (view.text?.toString() == text) listOf(view) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { withText(view.getChildAt(it), text) }
        else -> emptyList()
    }

    /** Job 2: the recent feedback list shows the visit; a row opens its feedback. */
    @Test
    fun recentFeedbackListOpensFeedback() {
        Stage.signIn()
        val screen = Robolectric.buildActivity(AlroRaListActivity::class.java, Screen.SHIFT_FEEDBACK_LIST.getIntent(app)).setup().get()
        Stage.idleUntil { frames(); Stage.texts(screen).any { "Eleanor" in it } }
        withText(screen.window.decorView, Stage.texts(screen).first { "Eleanor" in it }).first().let {
            generateSequence(it) { v -> v.parent as? View }.first { v -> v.hasOnClickListeners() }.performClick()
        }
        val next = Stage.nextScreen()
        assertEquals(AlroRaActivity::class.java.name, next.component!!.className)
        assertEquals(9001, next.getIntExtra("CC.extra_feedback_id", 0))
    }
}
