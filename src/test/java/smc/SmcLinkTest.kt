/*
 * Fixes Joda-Time's clock inside tomorrow's shift, starts the landing activity, and scans the
 * started activities until one targets SMCLinkActivity. That prompt is built and its open button
 * tapped. With the companion app absent, the next intent must be a VIEW of its store page. The
 * @After restores the system clock, so the fixed time does not leak into other tests.
 */
package smc

import android.content.Intent
import com.dorderio.android.ui.landing.LandingActivity
import com.dorderio.android.ui.smc.SMCLinkActivity
import org.joda.time.DateTimeUtils
import org.junit.After
import org.junit.Assert.assertEquals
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
import java.time.LocalDate
import java.time.ZoneOffset

/** On a day with an assigned shift of an SMC agency the feed load opens the SMC prompt; without the companion app it opens its store page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SmcLinkTest : AppTest() {
    @After
    fun realClock() = DateTimeUtils.setCurrentMillisSystem()

    @Test
    fun assignedSmcShiftOpensPromptThenStorePage() {
        Stage.signIn()
        // Tomorrow morning, during shift 7001 (assigned, agency 1 supports the SMC link).
        DateTimeUtils.setCurrentMillisFixed(LocalDate.now(ZoneOffset.UTC).plusDays(1).atTime(10, 0).toInstant(ZoneOffset.UTC).toEpochMilli())
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(LandingActivity::class.java, LandingActivity.createIntent(app, null)).setup()
        var prompt: Intent? = null
        Stage.idleUntil {
            // Drains the started-activity queue until it is empty or an SMCLinkActivity intent
            // turns up; the other intents are consumed and dropped.
            prompt = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == SMCLinkActivity::class.java.name }
            prompt != null
        }
        val screen = Robolectric.buildActivity(SMCLinkActivity::class.java, prompt).setup().get()
        Stage.screenshot(screen, File("target/screens/smc-link.png"))
        Stage.tap(screen, "Open Sandata Mobile Connect")
        val store = Stage.nextScreen()
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.sandata.mvvhybrid.prod", store.dataString)
    }
}
