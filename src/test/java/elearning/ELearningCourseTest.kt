package elearning

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.routing.Screen
import com.dorderio.android.ui.landing.elearning.course.ELearningCourseActivity
import com.dorderio.android.ui.landing.elearning.player.ELearningPlayerActivity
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

/** Issue 18, job 2: the course screen, opened as the e-learning tab opens it, lists the modules; "Continue" plays the next one. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class ELearningCourseTest : AppTest() {
    @Test
    fun courseListsModulesAndContinues() {
        Stage.signIn()
        val screen = openCourse()
        Stage.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Stage.texts(screen).containsAll(listOf("Body mechanics", "Transfers", "Final quiz"))
        }
        textView(screen.window.decorView, "Continue")!!.performClick()
        val next = Stage.nextScreen()
        assertEquals(ELearningPlayerActivity::class.java.name, next.component?.className)
        assertEquals(6012, next.getIntExtra("CC.extra_module_id", 0))
    }

    companion object {
        /** The course screen as the e-learning tab opens it for course 601 (the ongoing ones listed). */
        fun openCourse(): ELearningCourseActivity {
            val intent = Screen.E_LEARNING_COURSE.getIntent(RuntimeEnvironment.getApplication())!!
                .putExtra("CC.extra_course_id", 601).putExtra("CC.extra_ongoing_course_id", arrayListOf(601))
            return Robolectric.buildActivity(ELearningCourseActivity::class.java, intent).setup().get()
                .also { Stage.nextScreen() } // the passcode lock's hop
        }

        fun textView(view: View, text: String): TextView? = when {
            view.visibility != View.VISIBLE -> null
            view is TextView && view.text?.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
            else -> null
        }
    }
}
