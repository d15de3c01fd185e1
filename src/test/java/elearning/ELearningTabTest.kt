/*
 * Builds the landing screen on its e-learning tab and waits until the tab's fragment lists the
 * course. The tap on the course must start the course screen for id 601, and the course screen
 * built from that intent must then show "Continue" and "Agencies".
 */
package elearning

import android.os.Looper
import app.elearning.ui.ELearningFragment
import com.dorderio.android.ui.landing.LandingActivity
import com.dorderio.android.ui.landing.elearning.course.ELearningCourseActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTest
import testing.Stage
import java.io.File
import java.time.Duration

/** The e-learning tab lists the user's courses; a tap opens the course. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class ELearningTabTest : AppTest() {
    @Test
    fun tabListsCoursesAndOpensOne() {
        Stage.signIn()
        val app = RuntimeEnvironment.getApplication()
        val landing = Robolectric.buildActivity(LandingActivity::class.java, LandingActivity.createTabIntent(app, 1, null)).setup().get()
        Stage.nextScreen() // the passcode lock's hop
        var tab: ELearningFragment? = null
        Stage.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The fragment is looked up again on every poll because it may attach only after the
            // landing screen settles; until then tab stays null.
            tab = landing.supportFragmentManager.fragments.filterIsInstance<ELearningFragment>().firstOrNull()
            // A fragment with no view yet gives null, and `== true` turns that into false.
            tab?.view?.let { "Safe patient handling" in Stage.texts(it) } == true
        }
        Stage.screenshot(landing, File("target/screens/elearning-tab.png"))
        Stage.tap(landing, "Safe patient handling")
        val next = Stage.nextScreen()
        assertEquals(ELearningCourseActivity::class.java.name, next.component?.className)
        // The course id falls back to 0, so a missing extra fails.
        assertEquals(601, next.getIntExtra("CC.extra_course_id", 0))
        // The course screen opened by the tab settles and lists the course's agencies.
        val course = Robolectric.buildActivity(ELearningCourseActivity::class.java, next).setup().get()
        Stage.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // containsAll needs both labels as whole texts.
            Stage.texts(course).containsAll(listOf("Continue", "Agencies"))
        }
        Stage.screenshot(course, File("target/screens/elearning-course-from-tab.png"))
    }
}
