package settings

import android.view.ViewGroup
import com.dorderio.android.App
import com.dorderio.android.R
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
import testing.AppTest
import testing.Stage

/** ST1: settings shows the app version; logout ends the session and returns to onboarding. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : AppTest() {
    @Test
    fun logoutReturnsToOnboarding() {
        Stage.signIn()
        val app = RuntimeEnvironment.getApplication()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, SettingsActivity.createIntent(app)).setup().get()
        Stage.nextScreen() // the passcode lock's hop
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName!!
        assertTrue(Stage.texts(settings).contains(version))

        val rows = settings.findViewById<ViewGroup>(R.id.container).parent as ViewGroup
        rows.getChildAt(6).performClick()   // the log-out row
        assertEquals(OnboardingActivity::class.java.name, Stage.nextScreen().component!!.className)
        assertFalse(App.dataManager.isLoggedIn())
    }
}
