package startup

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.binding.DateOfBirthBinding
import app.profile2.MainRepository
import com.dorderio.android.App
import com.dorderio.android.ui.onboarding.DateOfBirthVerificationActivity
import com.dorderio.android.ui.onboarding.NoAccountActivity
import com.dorderio.android.ui.onboarding.OnboardingLanguageActivity
import com.dorderio.android.ui.passcode.PasscodeActivity
import com.dorderio.android.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import testing.AppTest
import testing.Stage
import java.time.Duration

/**
 * The splash routes by the sign-in link data stored in the session. (Reading it from a link needs the
 * deep-link service, which has no key here: Branch reports an error and the stored data is used.)
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    private val repository get() = App.dataManager as MainRepository

    /**
     * The backend sends [address] a sign-in link; its token is what the link's data stores in the
     * session ([store], as the splash's Branch handler does), and the app starts from the launcher.
     */
    private fun startWithLinkToken(address: String, store: (String) -> Unit): Intent {
        repository.sendInvitationLink(address, null, Stage.succeeds)
        Stage.idleUntil { Stage.backend.issuedToken(address) != null }
        store(Stage.backend.issuedToken(address)!!)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        return Stage.nextScreen()
    }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Magic link: the splash routes to the date of birth; a wrong date is refused with the backend's error, the right one continues to passcode set-up. */
    @Test
    fun magicLinkThenDateOfBirth() {
        val intent = startWithLinkToken("jane.rivera@example.com") { repository.setMagicToken(it) }
        assertEquals(DateOfBirthVerificationActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(DateOfBirthVerificationActivity::class.java, intent).setup().get()
        val binding = screen.binding as DateOfBirthBinding
        binding.datePicker.updateDate(1986, 2, 15)
        binding.subtitleText.performClick()
        Stage.idleUntil { screen.supportFragmentManager.fragments.isNotEmpty() }
        assertFalse(repository.isLoggedIn())
        binding.datePicker.updateDate(1986, 2, 14)
        binding.subtitleText.performClick()
        assertEquals(PasscodeActivity::class.java.name, Stage.nextScreen().component!!.className)
        assertTrue(repository.isLoggedIn())
    }

    /** Invitation link: the splash routes to the language screen; the chosen language is kept and the date of birth comes next. */
    @Test
    fun invitationLinkThenLanguage() {
        val intent = startWithLinkToken("sam.okafor@example.com") { repository.setVerificationToken(it) }
        assertEquals(OnboardingLanguageActivity::class.java.name, intent.component!!.className)
        ShadowChoreographer.setPaused(true) // frames only as the clock moves: the greeting animation never ends
        val screen = Robolectric.buildActivity(OnboardingLanguageActivity::class.java, intent).setup().get()
        val list = screen.binding.recyclerView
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
        Stage.signIn()
        repository.setMagicToken("mt-used")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val intent = Stage.nextScreen()
        assertEquals(NoAccountActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(NoAccountActivity::class.java, intent).setup().get()
        assertTrue("The app could not start. Please try again." in Stage.texts(screen))
    }
}
