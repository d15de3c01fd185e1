/*
 * Opens settings after sign-in and reads the results from launched intents. The version text must
 * match the installed package, and the notification row must start the system notification
 * settings. Logout must launch onboarding and clear the login.
 */
package settings

import com.dorderio.android.App
import com.dorderio.android.ui.onboarding.OnboardingActivity
import com.dorderio.android.ui.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import testing.AppTest
import testing.Stage
import java.io.File

/** ST1: settings shows the app version; its notification row opens the system's notification settings; logout ends the session and returns to onboarding. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest : AppTest() {
    @Test
    fun logoutReturnsToOnboarding() {
        Stage.signIn()
        val app = RuntimeEnvironment.getApplication()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, SettingsActivity.createIntent(app)).setup().get()
        Stage.nextScreen() // the passcode lock's hop
        // versionName comes from the package manager, so the screen must show that same string.
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName!!
        assertTrue(Stage.texts(settings).contains(version))
        Stage.screenshot(settings, File("target/screens/settings.png"))

        Stage.tap(settings, "Notification settings")
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, Stage.nextScreen().action)

        Stage.tap(settings, "Log out")
        assertEquals(OnboardingActivity::class.java.name, Stage.nextScreen().component!!.className)
        // Besides the screen change, the data manager itself must report that the session has
        // ended.
        assertFalse(App.dataManager.isLoggedIn())
    }

}
