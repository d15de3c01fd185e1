package profile

import app.routing.Screen
import com.dorderio.android.R
import com.dorderio.android.ui.profile.address.ProfileAddressActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import testing.AppTest
import testing.Stage

/** Issue 16, job 10: the agency address refuses a malformed zip, naming the problem; a valid one is saved and shown on reopening. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileAddressTest : AppTest() {
    // The agency hub opens this screen with the agency's id.
    private fun open() = Robolectric.buildActivity(ProfileAddressActivity::class.java,
        Screen.PROFILE_ADDRESS.getIntent(RuntimeEnvironment.getApplication())!!.putExtra("CC.extra_agency_id", 1)).setup().get()

    @Test
    fun savesTheZipAndRefusesAMalformedOne() {
        signedInWithProfile().agencyProfileLoaded(1)
        val screen = open()
        screen.picture("profile-address")
        val save = screen.getString(R.string.profile_edit_save)
        assertEquals("10036", screen.field("Zip code").text.toString())
        screen.field("Zip code").setText("100")
        Stage.tap(screen, save)
        Stage.idleUntil { screen.getString(R.string.address_zip_invalid) in Stage.texts(screen) }
        assertFalse(screen.isFinishing)
        screen.field("Zip code").setText("10019")
        Stage.tap(screen, save)
        Stage.idleUntil { screen.isFinishing }
        assertEquals("10019", open().field("Zip code").text.toString())
    }
}
