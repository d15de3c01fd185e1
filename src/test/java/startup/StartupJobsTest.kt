/*
 * Checks the maintenance path. With the backend reporting maintenance, the splash must lead to the
 * maintenance screen. The test then checks that screen's text and help link, and that it goes back
 * to the splash once maintenance is off.
 */
package startup

import android.content.Intent
import app.routing.Screen
import com.dorderio.android.ui.maintenance.MaintenanceActivity
import com.dorderio.android.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import testing.AppTest
import testing.Stage

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartupJobsTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Maintenance: the splash learns of it and opens the maintenance screen, which shows the time left and its help link, and returns to the splash once it is over. */
    @Test
    fun maintenanceBlocksThenReturnsToSplash() {
        // This turns maintenance on in the backend before any screen asks for it.
        Stage.backend.setMaintenance(90)
        // Maintenance is switched off in finally, so a failing check inside does not leave later
        // tests facing maintenance.
        val screen = try {
            Robolectric.buildActivity(SplashActivity::class.java).setup()
            var next: Intent
            // The splash may start other screens first. They are skipped until the maintenance
            // intent appears, and nextScreen's timeout ends the loop if it never does.
            do next = Stage.nextScreen() while (next.component?.className != MaintenanceActivity::class.java.name)
            val screen = Robolectric.buildActivity(MaintenanceActivity::class.java, Screen.MAINTENANCE.getIntent(app)).setup()
            // Only the start of the text is matched, so the rest of the time shown does not
            // matter.
            assertTrue(Stage.texts(screen.get()).any { it.startsWith("We are doing some maintenance. Please check back in 1h 2") })
            Stage.screenshot(screen.get(), java.io.File("target/screens/maintenance.png"))
            Stage.tap(screen.get(), "Visit our help center")
            assertEquals(Screen.SUPPORT_URL.getIntent(app)!!.data, Stage.nextScreen().data)
            screen
        } finally {
            Stage.backend.setMaintenance(0)
        }
        // Pausing and resuming stands for coming back from the help page. With maintenance now
        // off, the screen sends the app back to the splash.
        screen.pause().resume() // back from the help page
        assertEquals(SplashActivity::class.java.name, Stage.nextScreen().component!!.className)
    }
}
