/*
 * Holds two start-up checks. The first is that a fresh install's application has created
 * notification channels and requires a passcode, and that its splash leads to onboarding. The
 * second is that any other screen opened first sends the app to the passcode screen.
 */
package startup

import android.app.NotificationManager
import com.dorderio.android.App
import com.dorderio.android.ui.onboarding.NoAccountActivity
import com.dorderio.android.ui.onboarding.OnboardingActivity
import com.dorderio.android.ui.passcode.PasscodeActivity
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
class StartupTest : AppTest() {
    /** App bootstrap, then the splash asks the backend for maintenance and routes a fresh install to onboarding. */
    @Test
    fun freshInstallGoesFromSplashToOnboarding() {
        val app = RuntimeEnvironment.getApplication()
        // At least one channel shows that the application's start-up ran before the test body.
        assertTrue(app.getSystemService(NotificationManager::class.java).notificationChannels.isNotEmpty())
        // Nobody has signed in or set a passcode yet, but the flag must already be on.
        assertTrue(App.isPasscodeRequired)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals(OnboardingActivity::class.java.name, Stage.nextScreen().component!!.className)
    }

    /** The first screen after the start, other than splash, passcode and onboarding, opens the passcode screen. */
    @Test
    fun firstOtherScreenAfterStartAsksForThePasscode() {
        // NoAccountActivity stands for any first screen other than splash, passcode and
        // onboarding. It is built with no intent of its own.
        Robolectric.buildActivity(NoAccountActivity::class.java).setup()
        assertEquals(PasscodeActivity::class.java.name, Stage.nextScreen().component!!.className)
    }
}
