/*
 * Tests the link-sent screen, passcode set-up and unlock, the SMS terms, logout after wrong
 * passcodes, and the notification-permission screen, using the test backend and the app's
 * repository. open() builds a screen from its routing intent, and type() taps passcode digits one
 * at a time. Tests run in name order: passcode2 accepts the SMS terms on the backend, and
 * receiveShiftInvitations, which sorts later, needs them accepted. passcode3 starts WorkManager
 * itself so that logout work runs against the backend.
 */
package onboarding

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.content.Intent
import com.dorderio.android.ui.onboarding.InvitationLinkSentActivity
import app.profile2.MainRepository
import app.routing.Screen
import androidx.work.WorkManagerInitializer
import com.dorderio.android.App
import com.dorderio.android.ui.landing.LandingActivity
import com.dorderio.android.ui.onboarding.OnboardingActivity
import com.dorderio.android.ui.onboarding.ReceiveShiftInvitationsActivity
import com.dorderio.android.ui.passcode.PasscodeActivity
import com.dorderio.android.ui.terms.TermsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.annotation.GraphicsMode
import java.io.File
import org.junit.FixMethodOrder
import org.junit.runners.MethodSorters
import testing.AppTest
import testing.Stage

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the backend keeps the terms the second passcode test accepts
class SecurityTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each test reads the app's current repository.
     */
    private val repository get() = App.dataManager as MainRepository

    /**
     * Builds the activity from the intent that the given routing entry makes for it.
     */
    private fun <T : Activity> open(screen: Screen, type: Class<T>): T =
        Robolectric.buildActivity(type, screen.getIntent(app)).setup().get()

    /**
     * Each digit is tapped by its label; the wait after the last digit lets the screen act on the
     * full passcode.
     */
    private fun type(screen: PasscodeActivity, digits: String) {
        digits.forEach { Stage.tap(screen, it.toString()) }
        Stage.idleUntil { true }
    }

    /** Link sent, reached from onboarding: the email variant opens a chooser of email apps. */
    @Test
    fun linkSentOpensTheEmailApp() {
        val onboarding = open(Screen.ONBOARDING, OnboardingActivity::class.java)
        Stage.field(onboarding.window.decorView, "Email or cell phone").setText("jane.rivera@example.com")
        Stage.tap(onboarding, "Send link")
        val screen = Robolectric.buildActivity(InvitationLinkSentActivity::class.java, Stage.nextScreen()).setup().get()
        Stage.screenshot(screen, File("target/screens/link-sent.png"))
        assertTrue("We sent a link to your email." in Stage.texts(screen))
        Stage.tap(screen, "Open the app with the link")
        val chooser = Stage.nextScreen()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.selector!!.hasCategory(Intent.CATEGORY_APP_EMAIL))
    }

    /** Passcode set-up: a mistyped confirmation starts over; a matching one is kept, and after the biometric offer is declined the pending SMS terms come. */
    @Test
    fun passcode1SetAndConfirm() {
        Stage.signIn()
        val screen = open(Screen.ONBOARDING_SET_PASSCODE, PasscodeActivity::class.java)
        Stage.screenshot(screen, File("target/screens/passcode-create.png"))
        type(screen, "482915")
        // The second entry is the confirmation; a mismatch must leave no passcode saved.
        type(screen, "482916") // does not match: back to creating one
        assertFalse(repository.hasPasscode())
        type(screen, "482915")
        type(screen, "482915")
        // 482915 is stored only after it was entered twice in a row.
        assertTrue(repository.verifyPasscode("482915"))
        Stage.idleUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        // Declining the biometric offer leads on to the pending terms.
        Stage.tap(ShadowAlertDialog.getLatestAlertDialog().window!!.decorView, "Not now")
        assertEquals(TermsActivity::class.java.name, Stage.nextScreen().component!!.className)
    }

    /** Unlock on start: a wrong passcode is refused and counted; the right one unlocks, then the SMS terms are accepted and kept by the backend. */
    @Test
    fun passcode2UnlockThenAcceptSmsTerms() {
        Stage.signIn()
        repository.savePasscode("482915")
        val passcode = open(Screen.ENTER_PASSCODE_ON_START, PasscodeActivity::class.java)
        type(passcode, "111111")
        Stage.screenshot(passcode, File("target/screens/passcode-enter.png"))
        // One wrong entry counts once.
        assertEquals(1, repository.failedPasscodeAttempts())
        type(passcode, "482915")
        val termsIntent = Stage.nextScreen()
        assertEquals(TermsActivity::class.java.name, termsIntent.component!!.className)
        // A right entry resets the count to 0.
        assertEquals(0, repository.failedPasscodeAttempts())
        val terms = Robolectric.buildActivity(TermsActivity::class.java, termsIntent).setup().get()
        Stage.screenshot(terms, File("target/screens/sms-terms.png"))
        // Declining asks first; "Go back" leaves the choice open and sends nothing.
        Stage.tap(terms, "No thanks")
        Stage.tap(terms, "Continue")
        val prompt = shownDialog(terms)
        dialogPicture(prompt, File("target/screens/sms-terms-decline-prompt.png"))
        Stage.tap(prompt.requireDialog().window!!.decorView, "Go back")
        Stage.idleUntil { !prompt.isAdded }
        assertFalse(terms.isFinishing)
        Stage.tap(terms, "Yes, text me")
        Stage.tap(terms, "Continue")
        // Accepting and continuing finishes the terms screen with RESULT_OK.
        Stage.idleUntil { terms.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(terms).resultCode)
        // No terms are left pending in the list the repository holds.
        assertTrue(repository.termsList()!!.none { it.status.name == "PENDING" })
    }

    /** Three wrong passcodes end the session, on the backend too, and return to onboarding. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY) // WorkManager starts once per sandbox: this one's, apart from the native-drawing tests that start it through androidx.startup
    fun passcode3ThreeWrongLogOut() {
        // Android runs WorkManager's initializer (a startup-provider one) at the start; Robolectric does not.
        // Android names the app's process after its package; WorkManager runs work at once only in that process.
        app.applicationInfo.processName = app.packageName
        WorkManagerInitializer().create(app) // directly: AppInitializer would keep the first test's app for the whole JVM
        Stage.signIn()
        repository.savePasscode("482915")
        // The token is read before the wrong entries, because logging out ends the session.
        val token = repository.token!!
        val screen = open(Screen.ENTER_PASSCODE_ON_START, PasscodeActivity::class.java)
        // Three wrong entries in a row end the session.
        repeat(3) { type(screen, "111111") }
        assertEquals(OnboardingActivity::class.java.name, Stage.nextScreen().component!!.className)
        assertFalse(repository.isLoggedIn())
        // LogoutWorker ends the token on the backend in the background.
        val profile = { okhttp3.Request.Builder().url(Stage.backend.url() + "users/self/profile").header("Authorization", "Bearer $token").build() }
        // The request is repeated until the backend answers 401 to the old token. use closes each
        // response.
        Stage.idleUntil { okhttp3.OkHttpClient().newCall(profile()).execute().use { it.code == 401 } }
    }

    /** Shift invitations: the notification permission is asked for; declining still continues to landing, and is not asked again at the next unlock. */
    @Test
    fun receiveShiftInvitationsAsksForNotifications() {
        Stage.signIn()
        val screen = open(Screen.ONBOARDING_RECEIVE_SHIFT_INVITATIONS, ReceiveShiftInvitationsActivity::class.java)
        // Building the screen first records the start's passcode screen, which is taken off the
        // queue here.
        assertEquals(PasscodeActivity::class.java.name, Stage.nextScreen().component!!.className) // the start's lock
        Stage.screenshot(screen, File("target/screens/receive-shift-invitations.png"))
        Stage.tap(screen, "Continue")
        val request = shadowOf(screen).lastRequestedPermission
        // Exactly one permission is requested.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions.single())
        // The permission result is delivered by hand as denied.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(LandingActivity::class.java.name, Stage.nextScreen().component!!.className)
        // The decline is kept: the next unlock, with notifications still off and the SMS terms accepted (passcode2), goes on without asking again.
        shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).setNotificationsEnabled(false)
        while (shadowOf(app).nextStartedActivity != null) Unit // the permission request's own screen
        repository.savePasscode("482915")
        // With the passcode saved again, unlocking must go straight on to landing without asking
        // again.
        type(open(Screen.ENTER_PASSCODE_ON_START, PasscodeActivity::class.java), "482915")
        assertEquals(LandingActivity::class.java.name, Stage.nextScreenPastLock().component!!.className)
    }
}
