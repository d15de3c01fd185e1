package onboarding

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.binding.InvitationLinkSentBinding
import app.binding.OnboardingBinding
import app.binding.ReceiveShiftInvitationsBindingBase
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
import org.junit.FixMethodOrder
import org.junit.runners.MethodSorters
import testing.AppTest
import testing.Stage

@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the backend keeps the terms the second passcode test accepts
class SecurityTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    private val repository get() = App.dataManager as MainRepository

    private fun <T : Activity> open(screen: Screen, type: Class<T>): T =
        Robolectric.buildActivity(type, screen.getIntent(app)).setup().get()

    private fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    private fun tapText(activity: Activity, text: String) =
        find(activity.window.decorView) { it is TextView && it.text.toString() == text }!!.performClick()

    private fun type(screen: PasscodeActivity, digits: String) {
        digits.forEach { tapText(screen, it.toString()) }
        Stage.idleUntil { true }
    }

    /** Link sent, reached from onboarding: the email variant opens a chooser of email apps. */
    @Test
    fun linkSentOpensTheEmailApp() {
        val onboarding = open(Screen.ONBOARDING, OnboardingActivity::class.java)
        (onboarding.binding as OnboardingBinding).nameInput.setText("jane.rivera@example.com")
        (onboarding.binding as OnboardingBinding).titleLabel.performClick()
        val screen = Robolectric.buildActivity(InvitationLinkSentActivity::class.java, Stage.nextScreen()).setup().get()
        (screen.binding as InvitationLinkSentBinding).closeImage.performClick() // the binding's invite-app view
        val chooser = Stage.nextScreen()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.selector!!.hasCategory(Intent.CATEGORY_APP_EMAIL))
    }

    /** Passcode set-up: a mistyped confirmation starts over; a matching one is kept, and after the biometric offer is declined the pending SMS terms come. */
    @Test
    fun passcode1SetAndConfirm() {
        Stage.signIn()
        val screen = open(Screen.ONBOARDING_SET_PASSCODE, PasscodeActivity::class.java)
        type(screen, "482915")
        type(screen, "482916") // does not match: back to creating one
        assertFalse(repository.hasPasscode())
        type(screen, "482915")
        type(screen, "482915")
        assertTrue(repository.verifyPasscode("482915"))
        Stage.idleUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        assertEquals(TermsActivity::class.java.name, Stage.nextScreen().component!!.className)
    }

    /** Unlock on start: a wrong passcode is refused and counted; the right one unlocks, then the SMS terms are accepted and kept by the backend. */
    @Test
    fun passcode2UnlockThenAcceptSmsTerms() {
        Stage.signIn()
        repository.savePasscode("482915")
        val passcode = open(Screen.ENTER_PASSCODE_ON_START, PasscodeActivity::class.java)
        type(passcode, "111111")
        assertEquals(1, repository.failedPasscodeAttempts())
        type(passcode, "482915")
        val termsIntent = Stage.nextScreen()
        assertEquals(TermsActivity::class.java.name, termsIntent.component!!.className)
        assertEquals(0, repository.failedPasscodeAttempts())
        val terms = Robolectric.buildActivity(TermsActivity::class.java, termsIntent).setup().get()
        tapText(terms, "Yes, text me")
        tapText(terms, "Continue")
        Stage.idleUntil { terms.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(terms).resultCode)
        assertTrue(repository.termsList()!!.none { it.status.name == "PENDING" })
    }

    /** Three wrong passcodes end the session, on the backend too, and return to onboarding. */
    @Test
    fun passcode3ThreeWrongLogOut() {
        // Android runs WorkManager's initializer (a startup-provider one) at the start; Robolectric does not.
        // Android names the app's process after its package; WorkManager runs work at once only in that process.
        app.applicationInfo.processName = app.packageName
        WorkManagerInitializer().create(app) // directly: AppInitializer would keep the first test's app for the whole JVM
        Stage.signIn()
        repository.savePasscode("482915")
        val token = repository.token!!
        val screen = open(Screen.ENTER_PASSCODE_ON_START, PasscodeActivity::class.java)
        repeat(3) { type(screen, "111111") }
        assertEquals(OnboardingActivity::class.java.name, Stage.nextScreen().component!!.className)
        assertFalse(repository.isLoggedIn())
        // Issue 21, job 4: LogoutWorker ends the token on the backend in the background.
        val profile = { okhttp3.Request.Builder().url(Stage.backend.url() + "users/self/profile").header("Authorization", "Bearer $token").build() }
        Stage.idleUntil { okhttp3.OkHttpClient().newCall(profile()).execute().use { it.code == 401 } }
    }

    /** Shift invitations: the notification permission is asked for; declining still continues to landing. */
    @Test
    fun receiveShiftInvitationsAsksForNotifications() {
        Stage.signIn()
        val screen = open(Screen.ONBOARDING_RECEIVE_SHIFT_INVITATIONS, ReceiveShiftInvitationsActivity::class.java)
        assertEquals(PasscodeActivity::class.java.name, Stage.nextScreen().component!!.className) // the start's lock
        (screen.binding as ReceiveShiftInvitationsBindingBase).mTitle.performClick()
        val request = shadowOf(screen).lastRequestedPermission
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions.single())
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(LandingActivity::class.java.name, Stage.nextScreen().component!!.className)
    }
}
