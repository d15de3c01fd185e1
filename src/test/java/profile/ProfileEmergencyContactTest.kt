/*
 * Checks the emergency-contact edit screen for agency 1: it signs in, loads that agency's profile,
 * opens the screen with the agency id extra, and runs the shared refuse-then-save check on the
 * phone field.
 */
package profile

import app.routing.Screen
import com.dorderio.android.ui.profile.emergency.ProfileEmergencyContactActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import testing.AppTest

/** An agency's emergency contact refuses a malformed phone; a valid one is saved and shown on reopening. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileEmergencyContactTest : AppTest() {
    // The agency hub opens this screen with the agency's id.
    private fun open() = Robolectric.buildActivity(ProfileEmergencyContactActivity::class.java,
        Screen.PROFILE_EMERGENCY_CONTACT.getIntent(RuntimeEnvironment.getApplication())!!.putExtra("CC.extra_agency_id", 1)).setup().get()

    @Test
    fun savesThePhoneAndRefusesAMalformedOne() {
        // The agency profile must be in the repository before the screen opens, because open()
        // passes only the id.
        signedInWithProfile().agencyProfileLoaded(1)
        open().refusesThenSaves("Phone number", bad = "555", good = "+12125550191", reopen = ::open, name = "profile-emergency-contact")
    }
}
