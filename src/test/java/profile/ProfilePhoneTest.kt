/*
 * Checks the cell phone edit screen with the shared refuse-then-save helper: the short number must
 * be refused, and the full one saved and shown again.
 */
package profile

import app.routing.Screen
import com.dorderio.android.ui.profile.phone.ProfilePhoneActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import testing.AppTest

/** A malformed cell number cannot be saved; a valid one is saved and shown on reopening. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfilePhoneTest : AppTest() {
    private fun open() = Robolectric.buildActivity(ProfilePhoneActivity::class.java, Screen.PROFILE_PHONE.getIntent(RuntimeEnvironment.getApplication())).setup().get()

    @Test
    fun savesTheCellNumberAndRefusesAMalformedOne() {
        // Only the user's profile is needed here; unlike the emergency-contact screen, no agency
        // is loaded and no id extra is passed.
        signedInWithProfile()
        open().refusesThenSaves("Cell phone", bad = "555", good = "+12125550199", reopen = ::open, name = "profile-phone")
    }
}
