/*
 * Checks the account's email screen through the shared refusesThenSaves helper. An address with
 * nothing after the @ is refused, and a well-formed one is saved and shown on reopening.
 */
package profile

import app.routing.Screen
import com.dorderio.android.ui.profile.email.ProfileEmailActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import testing.AppTest

/** A malformed email cannot be saved; a well-formed one is saved and shown on reopening. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileEmailTest : AppTest() {
    private fun open() = Robolectric.buildActivity(ProfileEmailActivity::class.java, Screen.PROFILE_EMAIL.getIntent(RuntimeEnvironment.getApplication())).setup().get()

    @Test
    fun savesTheEmailAndRefusesAMalformedOne() {
        signedInWithProfile()
        // The good address mixes capitals, so the value read back on reopening is checked with the
        // case that was typed.
        open().refusesThenSaves("Email", bad = "jane.rivera@", good = "Jane.Rivera@Example.com", reopen = ::open, name = "profile-email")
    }
}
