/*
 * Follows the app's launch chain as a device would. Each intent's activity is built and set up,
 * the main looper is idled, and the next started activity becomes the next intent, for up to eight
 * hops. The last screen built is the one whose texts are printed and whose picture is saved.
 */
package start

import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.AppTest
import testing.Stage
import java.io.File

/**
 * The README's start command: starts the stand-ins, then the app from its launcher as Android does,
 * follows the screens it opens, prints the texts of the one it settles on and saves its picture.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAppTest : AppTest() {
    @Test
    fun startsFromTheLauncher() {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screen: Activity? = null
        var hops = 0
        // The hop count caps the chain at eight activities even if screens keep starting one
        // another; the loop also ends when nothing new was started.
        while (intent != null && hops++ < 8) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            screen = Robolectric.buildActivity(type, intent).setup().get()
            // Idles for up to 3000 ms, sleeps 300 ms of real time for work on other threads, and
            // then idles again before reading the next started activity.
            Stage.idleUntil(3_000) { true }
            Thread.sleep(300)
            Stage.idleUntil { true }
            intent = shadowOf(app).nextStartedActivity
        }
        // Fails only when the package has no launch intent, because then the loop never ran.
        val reached = checkNotNull(screen)
        val texts = Stage.texts(reached)
        println("Screen: ${reached.javaClass.name}")
        texts.forEach { println("  $it") }
        Stage.screenshot(reached, File("target/start/screen.png"))
        // Passes as long as the final screen shows at least one text.
        assertTrue(texts.isNotEmpty())
    }
}
