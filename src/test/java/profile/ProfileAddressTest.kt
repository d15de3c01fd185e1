/*
 * Checks the zip code on the address screen that the profile's "Personal details" row opens. The
 * test follows the real path: it taps the row on the profile screen, captures the intent, and
 * builds the address screen from it. A three-digit zip is refused with the invalid-zip message and
 * the screen stays open. A five-digit one saves and closes the screen, and a screen rebuilt from
 * the same intent shows it.
 */
package profile

import android.content.Intent
import app.routing.Screen
import com.dorderio.android.R
import com.dorderio.android.ui.profile.ProfileActivity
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

/**
 * The profile's "Personal details" opens the first agency's address, whose profile
 * no hub has loaded yet; it refuses a malformed zip, naming the problem; a valid one is
 * saved and shown on reopening.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileAddressTest : AppTest() {
    /**
     * The same intent serves both the first open and the reopen, so both read the same agency's
     * address.
     */
    private fun open(intent: Intent) = Robolectric.buildActivity(ProfileAddressActivity::class.java, intent).setup().get()

    @Test
    fun savesTheZipAndRefusesAMalformedOne() {
        signedInWithProfile()
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, Screen.PROFILE.getIntent(RuntimeEnvironment.getApplication())).setup().get()
        // The profile's name shows once its load has finished; only then does the row lead
        // somewhere.
        Stage.idleUntil { Stage.texts(profile).any { "Jane" in it } }
        Stage.tap(profile, profile.getString(R.string.profile_personal_details))
        val intent = Stage.nextScreenPastLock()
        assertEquals(ProfileAddressActivity::class.java.name, intent.component!!.className)
        val screen = open(intent)
        // The seed's zip, 10036, shows once the address has loaded.
        Stage.idleUntil { screen.field("Zip code").text.toString() == "10036" }
        screen.picture("profile-address")
        val save = screen.getString(R.string.profile_edit_save)
        // Three digits are too short, so Save must show the invalid-zip message and not finish.
        screen.field("Zip code").setText("100")
        Stage.tap(screen, save)
        Stage.idleUntil { screen.getString(R.string.address_zip_invalid) in Stage.texts(screen) }
        assertFalse(screen.isFinishing)
        screen.field("Zip code").setText("10019")
        Stage.tap(screen, save)
        // The screen finishes itself only after a save succeeds.
        Stage.idleUntil { screen.isFinishing }
        assertEquals("10019", open(intent).field("Zip code").text.toString())
    }
}
