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
import testing.AppTest
import testing.Stage

@RunWith(RobolectricTestRunner::class)
class StartupJobsTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Maintenance: the splash learns of it and opens the maintenance screen, which shows the time left and returns to the splash once it is over. */
    @Test
    fun maintenanceBlocksThenReturnsToSplash() {
        Stage.backend.setMaintenance(90)
        try {
            Robolectric.buildActivity(SplashActivity::class.java).setup()
            var next: Intent
            do next = Stage.nextScreen() while (next.component?.className != MaintenanceActivity::class.java.name)
        } finally {
            Stage.backend.setMaintenance(0)
        }
        val screen = Robolectric.buildActivity(MaintenanceActivity::class.java, Screen.MAINTENANCE.getIntent(app)).setup().get()
        assertTrue(Stage.texts(screen).any { it.startsWith("We are doing some maintenance. Please check back in 1h 2") })
        assertEquals(SplashActivity::class.java.name, Stage.nextScreen().component!!.className)
    }
}
