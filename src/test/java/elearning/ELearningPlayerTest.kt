package elearning

import android.os.Looper
import android.webkit.WebView
import com.dorderio.android.ui.landing.elearning.player.ELearningPlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppTest
import testing.Stage
import java.time.Duration

/** Issue 18, job 3: the module plays in the WebView; its return link reports the exit and hands the next module back. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class ELearningPlayerTest : AppTest() {
    @Test
    fun moduleExitsThroughItsReturnLink() {
        Stage.signIn()
        val course = ELearningCourseTest.openCourse()
        Stage.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            ELearningCourseTest.textView(course.window.decorView, "Continue") != null && "Transfers" in Stage.texts(course)
        }
        ELearningCourseTest.textView(course.window.decorView, "Continue")!!.performClick()
        val player = Robolectric.buildActivity(ELearningPlayerActivity::class.java, Stage.nextScreen()).setup().get()
        val web = player.findViewById<WebView>(com.dorderio.android.R.id.web_view)
        val page = shadowOf(web)
        assertTrue(page.lastLoadedUrl!!.isNotBlank())
        // The page's script calls the bridge, then its "Done" link goes to the return URL given at launch.
        page.getJavascriptInterface("AndroidCallBacks").let { it.javaClass.getMethod("onPlayerReady").invoke(it) }
        page.webViewClient.shouldOverrideUrlLoading(web, "https://cc.return.com/")
        Stage.idleUntil { player.isFinishing }
        assertEquals(3, shadowOf(player).resultCode)
        assertEquals(6013, shadowOf(player).resultIntent.getIntExtra("CC.extra_next_module_id", 0))
    }
}
