/*
 * Checks the name edit screen. Blanking the first name and tapping Save must leave the screen
 * open. A valid first name plus a new middle name must then close it, reach the repository's
 * profile, and show again on a fresh screen.
 */
package profile

import app.routing.Screen
import com.dorderio.android.ui.profile.name.ProfileNameActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import testing.AppTest
import testing.Stage

/** A blank first name cannot be saved; a new middle name is saved and shown on reopening. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileNameTest : AppTest() {
    private fun open() = Robolectric.buildActivity(ProfileNameActivity::class.java, Screen.PROFILE_NAME.getIntent(RuntimeEnvironment.getApplication())).setup().get()

    @Test
    fun savesTheNameAndRefusesABlankOne() {
        val repository = signedInWithProfile()
        val screen = open()
        screen.picture("profile-name")
        val save = screen.getString(com.dorderio.android.R.string.profile_edit_save)
        screen.field("First name").setText("")
        Stage.tap(screen, save)
        // The only sign of refusal the test reads is that the screen stays open; no error text is
        // checked.
        check(!screen.isFinishing) { "a blank first name was saved" }
        screen.field("First name").setText("Jane")
        screen.field("Middle name").setText("Maria")
        Stage.tap(screen, save)
        Stage.idleUntil { screen.isFinishing }
        // Closing the screen does not by itself prove the save landed, so the repository is polled
        // as well.
        Stage.idleUntil { repository.getProfile()!!.middleName == "Maria" }
        assertEquals("Maria", open().field("Middle name").text.toString())
    }
}
