package onboarding

import app.binding.OnboardingBinding
import com.dorderio.android.ui.onboarding.InvitationLinkSentActivity
import com.dorderio.android.ui.onboarding.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTest
import testing.Stage

@RunWith(RobolectricTestRunner::class)
class OnboardingTest : AppTest() {
    private fun submit(input: String): OnboardingActivity {
        val screen = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        val binding = screen.binding as OnboardingBinding
        binding.nameInput.setText(input)
        binding.titleLabel.performClick()
        return screen
    }

    /** A known email gets a sign-in link from the backend, then the link-sent screen. */
    @Test
    fun knownEmailGetsALink() {
        submit("jane.rivera@example.com")
        assertEquals(InvitationLinkSentActivity::class.java.name, Stage.nextScreen().component!!.className)
        assertEquals(true, Stage.backend.issuedToken("jane.rivera@example.com") != null)
    }

    /** Input that is neither an email nor a phone number is refused on the screen. */
    @Test
    fun invalidInputIsRefused() {
        val screen = submit("jane.rivera@")
        Stage.idleUntil { screen.supportFragmentManager.fragments.isNotEmpty() }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    /** An address the backend does not know is answered with an error, which the screen shows. */
    @Test
    fun unknownEmailShowsTheBackendError() {
        val screen = submit("nobody@example.com")
        Stage.idleUntil { screen.supportFragmentManager.fragments.isNotEmpty() }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertNull(Stage.backend.issuedToken("nobody@example.com"))
    }
}
