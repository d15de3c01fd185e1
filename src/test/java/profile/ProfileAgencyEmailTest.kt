package profile

import app.routing.Screen
import com.dorderio.android.ui.profile.email.ProfileAgencyEmailActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import testing.AppTest

/** Issue 16, job 7: a malformed agency email cannot be saved; a well-formed one is saved and shown on reopening. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileAgencyEmailTest : AppTest() {
    private fun open() = Robolectric.buildActivity(ProfileAgencyEmailActivity::class.java, Screen.PROFILE_AGENCY_EMAIL.getIntent(RuntimeEnvironment.getApplication())!!.putExtra("CC.extra_agency_id", 1)).setup().get()

    @Test
    fun savesTheEmailAndRefusesAMalformedOne() {
        signedInWithProfile().agencyProfileLoaded(1)
        open().refusesThenSaves("Email at the agency", bad = "jane.rivera@", good = "JANE.RIVERA@example.com", reopen = ::open, name = "profile-agency-email")
    }
}
