/*
 * Tests the sign-in screen that sends a link, together with the screens that follow it. submit()
 * builds the onboarding activity, fills the "Email or cell phone" field, can save a screenshot,
 * and taps "Send link". Each test then checks either the started link-sent screen and the token
 * the test backend issued, or the refusal dialog with no started activity. The no-account test
 * covers both ways of reaching that screen: from onboarding, where its button returns to sign-in,
 * and with an error extra, where its button reads "Close".
 */
package onboarding

import com.dorderio.android.ui.onboarding.InvitationLinkSentActivity
import com.dorderio.android.ui.onboarding.NoAccountActivity
import com.dorderio.android.ui.onboarding.OnboardingActivity
import com.dorderio.android.ui.passcode.PasscodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnboardingTest : AppTest() {
    /**
     * picture names the screenshot file under target/screens; with null, no screenshot is taken.
     */
    private fun submit(input: String, picture: String? = null): OnboardingActivity {
        val screen = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        Stage.field(screen.window.decorView, "Email or cell phone").setText(input)
        // The wait runs before the tap so that the entered text has settled on screen.
        Stage.idleUntil { true }
        picture?.let { Stage.screenshot(screen, File("target/screens/$it.png")) }
        Stage.tap(screen, "Send link")
        return screen
    }

    /** A known email gets a sign-in link from the backend, then the link-sent screen. */
    @Test
    fun knownEmailGetsALink() {
        submit("jane.rivera@example.com", "onboarding")
        assertEquals(InvitationLinkSentActivity::class.java.name, Stage.nextScreen().component!!.className)
        // A non-null issued token is how the test backend shows that it sent a link for this
        // address.
        assertEquals(true, Stage.backend.issuedToken("jane.rivera@example.com") != null)
    }

    /** A cell phone in international form gets a text link: the screen says how to write it, the link-sent screen says where it went. */
    @Test
    fun knownPhoneGetsATextLink() {
        val onboarding = submit("+12125550147", "onboarding-phone")
        // The hint about the international form is checked on the onboarding screen itself, after
        // the tap.
        assertTrue(Stage.texts(onboarding).any { it.startsWith("Enter a cell phone number in international form") })
        val intent = Stage.nextScreen()
        assertTrue(Stage.backend.issuedToken("+12125550147") != null)
        // The link-sent screen is built from the recorded intent so its text can be read.
        val screen = Robolectric.buildActivity(InvitationLinkSentActivity::class.java, intent).setup().get()
        Stage.screenshot(screen, File("target/screens/link-sent-phone.png"))
        assertTrue("We sent a link to your cell phone." in Stage.texts(screen))
    }

    /** Input that is neither an email nor a phone number is refused on the screen; its dialog is answered by touch. */
    @Test
    fun invalidInputIsRefused() {
        val screen = submit("jane.rivera@")
        val dialog = shownDialog(screen)
        dialogPicture(dialog, File("target/screens/onboarding-refused.png"))
        // The dialog has its own window, so the tap searches that window's views and not the
        // activity's.
        Stage.tap(dialog.requireDialog().window!!.decorView, "OK")
        Stage.idleUntil { !dialog.isAdded }
        // After the refusal, no activity was started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    /** An address the backend does not know is answered with an error, which the screen shows. */
    @Test
    fun unknownEmailShowsTheBackendError() {
        val screen = submit("nobody@example.com")
        // The dialog itself is not checked; it only has to appear.
        shownDialog(screen)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        // A null issued token shows the backend issued nothing for the unknown address.
        assertNull(Stage.backend.issuedToken("nobody@example.com"))
    }

    /** No account: onboarding's control opens a screen that says how to get one, and its button returns to sign-in; reached from a failed start, its button closes it. */
    @Test
    fun noAccountExplainsAndReturns() {
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        Stage.tap(onboarding, "I don't have an account")
        val intent = Stage.nextScreen()
        assertEquals(NoAccountActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(NoAccountActivity::class.java, intent).setup().get()
        // Drains the started activities queued by building the screen, until none are left. Each
        // one must be the passcode screen.
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .forEach { assertEquals(PasscodeActivity::class.java.name, it.component!!.className) } // the start's lock, if any
        Stage.screenshot(screen, File("target/screens/no-account.png"))
        assertTrue(Stage.texts(screen).any { it.startsWith("Dorderio accounts are created by your agency") })
        assertFalse(screen.isFinishing)
        Stage.tap(screen, "Back to sign in")
        Stage.idleUntil { screen.isFinishing }

        // The start sends a signed-in user here with the reason it could not go on: the button then says what it does.
        val app = RuntimeEnvironment.getApplication()
        // The extra carries the start's error text, which switches the screen to its failed-start
        // form.
        val failed = Robolectric.buildActivity(NoAccountActivity::class.java, NoAccountActivity.createIntent(app)
            .putExtra("CC.extra_error_info", app.getString(com.dorderio.android.R.string.splashErrorInfo))).setup().get()
        Stage.screenshot(failed, File("target/screens/no-account-start-failed.png"))
        assertTrue(Stage.texts(failed).contains("The app could not start. Please try again."))
        Stage.tap(failed, "Close")
        Stage.idleUntil { failed.isFinishing }
    }
}
