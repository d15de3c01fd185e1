/*
 * Drives the app from a sign-in link. Each test has the backend issue a link token, or uses a
 * fixed one. It then launches the splash with a VIEW intent that carries the token, and checks
 * which screen the app starts next through Stage.nextScreen. One local Branch server is started
 * for the class, and the Branch singleton is shut down and rebuilt against it before every test
 * and shut down again after. Robolectric only records the activities an app starts, so each later
 * screen is built by hand from the intent the previous one fired.
 */
package startup

import android.content.Intent
import android.net.Uri
import app.binding.DateOfBirthBinding
import app.profile2.MainRepository
import com.dorderio.android.App
import com.dorderio.android.ui.onboarding.DateOfBirthVerificationActivity
import com.dorderio.android.ui.onboarding.NoAccountActivity
import com.dorderio.android.ui.onboarding.OnboardingActivity
import com.dorderio.android.ui.onboarding.OnboardingLanguageActivity
import onboarding.dialogPicture
import onboarding.shownDialog
import com.dorderio.android.ui.passcode.PasscodeActivity
import com.dorderio.android.ui.splash.SplashActivity
import io.branch.referral.Branch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import testing.AppTest
import testing.Stage
import java.io.File
import java.time.Duration

/** The splash reads the sign-in link's data through the deep-link service (its stand-in) and routes by it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's TLS reaches the stand-in; Robolectric's Conscrypt fails on this JVM
class DeepLinkTest : AppTest() {
    /**
     * This is a getter that looks the application up on every access, because Robolectric builds a
     * new application for each test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The repository is read on every access so each test sees its own app's repository. The cast
     * fails with ClassCastException if App.dataManager holds another type.
     */
    private val repository get() = App.dataManager as MainRepository

    companion object {
        /**
         * The server starts on a free port (0) the first time a test touches it. Being in the
         * companion, it is then shared by every test of the class.
         */
        val branch: branchserver.BranchServer by lazy { branchserver.BranchServer.start(0) }
    }

    /**
     * A fresh app process has no Branch left from an earlier test's app: Branch is set up for this app
     * as App.onCreate does, talking to its stand-in, with a test key (the app has none).
     */
    @Before
    fun branchStandIn() {
        branch.trust()
        // The old singleton is cleared first, because getAutoInstance would otherwise hand back
        // the earlier Branch instance, which is still tied to the previous test's application.
        shutDownBranch()
        Branch.setAPIUrl(branch.url())
        Branch.getAutoInstance(app, "key_test_standin")
    }

    /** Nor does a later test's app find this test's Branch. */
    @After
    fun shutDownBranch() { Branch::class.java.getDeclaredMethod("shutDown").apply { isAccessible = true }.invoke(null) }

    /** The app opened from a sign-in link carrying [key] = [token], as Android starts it for a link. */
    private fun openLink(key: String, token: String) = Robolectric.buildActivity(SplashActivity::class.java,
        Intent(Intent.ACTION_VIEW, Uri.parse("https://dorderio.app.link/signin?$key=${Uri.encode(token)}")).setClass(app, SplashActivity::class.java)).setup()

    /** The backend sends [address] a sign-in link carrying its token under [key]; the user opens it. */
    private fun startWithLinkToken(address: String, key: String): Intent {
        // The old token is remembered so the wait below can tell a newly issued token from an old
        // one. With no earlier token this is null, and any token issued counts as new.
        val earlier = Stage.backend.issuedToken(address) // an earlier test's link, already used
        // Stage.succeeds turns an error answer from the backend into an AssertionError thrown by
        // the observer.
        repository.sendInvitationLink(address, null, Stage.succeeds)
        // The invitation is sent in the background, so the main looper runs until the backend
        // holds a token that differs from the earlier one. The wait gives up after
        // Stage.idleUntil's default ten seconds.
        Stage.idleUntil { Stage.backend.issuedToken(address).let { it != null && it != earlier } }
        // The !! cannot fail here, because the wait above only ends on a non-null token. openLink
        // URL-encodes the token under the given key.
        openLink(key, Stage.backend.issuedToken(address)!!)
        // The splash's routing decision is returned as the intent it started, not as a running
        // activity.
        return Stage.nextScreen()
    }

    /** Magic link: the splash routes to the date of birth; a wrong date is refused with the backend's error, the right one continues to passcode set-up. */
    @Test
    fun magicLinkThenDateOfBirth() {
        // magicToken as the query key makes this a magic link; the invitation test uses
        // verificationToken instead.
        val intent = startWithLinkToken("jane.rivera@example.com", "magicToken")
        assertEquals(DateOfBirthVerificationActivity::class.java.name, intent.component!!.className)
        // The screen is built from the splash's own intent, so it receives whatever extras the
        // splash passed on.
        val screen = Robolectric.buildActivity(DateOfBirthVerificationActivity::class.java, intent).setup().get()
        val binding = screen.binding as DateOfBirthBinding
        // DatePicker months count from zero, so 2 is March. This date is the 15th, one day off the
        // 14th that succeeds further down.
        binding.datePicker.updateDate(1986, 2, 15)
        Stage.screenshot(screen, File("target/screens/date-of-birth.png"))
        Stage.tap(screen, "Confirm date of birth")
        // The wrong date comes back as a dialog, and the user must still be signed out at this
        // point.
        val refused = shownDialog(screen)
        assertFalse(repository.isLoggedIn())
        // OK is looked up on the dialog's own window, because a dialog's views are not under the
        // activity's decor view.
        Stage.tap(refused.requireDialog().window!!.decorView, "OK")
        // Waiting until the fragment is removed keeps the next tap from reaching a dialog that is
        // still closing.
        Stage.idleUntil { !refused.isAdded }
        binding.datePicker.updateDate(1986, 2, 14)
        Stage.tap(screen, "Confirm date of birth")
        // Only the right date starts the passcode screen, and only then does the repository report
        // a signed-in user.
        assertEquals(PasscodeActivity::class.java.name, Stage.nextScreen().component!!.className)
        assertTrue(repository.isLoggedIn())
    }

    /** The last wrong date locks the link: the dialog that says so is answered by touch and returns to onboarding. */
    @Test
    fun lastWrongDateReturnsToOnboarding() {
        val intent = startWithLinkToken("jane.rivera@example.com", "magicToken")
        assertEquals(DateOfBirthVerificationActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(DateOfBirthVerificationActivity::class.java, intent).setup().get()
        (screen.binding as DateOfBirthBinding).datePicker.updateDate(1986, 2, 15)
        // The same wrong date is tapped three times, and each refusal dialog is closed before the
        // next tap. The third round (it == 2, counting from zero) is the lock, and that is the one
        // pictured.
        repeat(3) {
            Stage.tap(screen, "Confirm date of birth")
            val dialog = shownDialog(screen)
            if (it == 2) dialogPicture(dialog, File("target/screens/date-of-birth-locked.png"))
            Stage.tap(dialog.requireDialog().window!!.decorView, "OK")
            Stage.idleUntil { !dialog.isAdded }
        }
        // The earlier OK taps must have started nothing, because nextScreen hands back the oldest
        // started intent and this assertion would then see that one.
        assertEquals(OnboardingActivity::class.java.name, Stage.nextScreen().component!!.className)
        assertFalse(repository.isLoggedIn())
    }

    /** Invitation link: the splash routes to the language screen; the chosen language is kept and the date of birth comes next. */
    @Test
    fun invitationLinkThenLanguage() {
        // verificationToken as the key makes this an invitation link, which the splash routes to
        // the language screen.
        val intent = startWithLinkToken("sam.okafor@example.com", "verificationToken")
        assertEquals(OnboardingLanguageActivity::class.java.name, intent.component!!.className)
        ShadowChoreographer.setPaused(true) // frames only as the clock moves: the greeting animation never ends
        val screen = Robolectric.buildActivity(OnboardingLanguageActivity::class.java, intent).setup().get()
        val list = screen.binding.recyclerView
        // Each round moves the paused clock 100 ms so frames are drawn and the list binds its
        // rows. The wait ends once the third row (position 2) has a view holder.
        Stage.idleUntil {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            list.findViewHolderForAdapterPosition(2) != null
        }
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick() // "es", third of the supported locales
        assertEquals(DateOfBirthVerificationActivity::class.java.name, Stage.nextScreen().component!!.className)
        assertEquals("es", repository.getLocale().language)
    }

    /** A link that is no longer valid, opened while signed in, leads to the no-account screen with the info text. */
    @Test
    fun staleLinkWhileSignedInShowsNoAccount() {
        // The user is signed in first, so the splash judges the unusable link while signed in.
        Stage.signIn()
        // mt-used is a fixed token that this test never has the backend issue.
        openLink("magicToken", "mt-used")
        val intent = Stage.nextScreen()
        assertEquals(NoAccountActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(NoAccountActivity::class.java, intent).setup().get()
        Stage.screenshot(screen, File("target/screens/no-account-stale-link.png"))
        // The info text is matched exactly against the visible texts, so any change of wording
        // fails here.
        assertTrue("The app could not start. Please try again." in Stage.texts(screen))
    }
}
