/*
 * Checks an agency's custom field screen, opened with agency 1 and field 43 once that agency's
 * profile counts as loaded. The screen first shows the stored answer with its label exactly once.
 * The shared refusesThenSaves helper then rejects an answer that is only a space and saves a new
 * one that must show on reopening.
 */
package profile

import app.routing.Screen
import com.dorderio.android.ui.profile.custom.ProfileCustomFieldActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import testing.AppTest
import testing.Stage

/** An agency's custom field refuses a blank value; a new one is saved and shown on reopening. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileCustomFieldTest : AppTest() {
    // The agency hub opens this screen with the agency's and the field's ids.
    private fun open() = Robolectric.buildActivity(ProfileCustomFieldActivity::class.java,
        Screen.PROFILE_CUSTOM_FIELD.getIntent(RuntimeEnvironment.getApplication())!!.putExtra("CC.extra_agency_id", 1).putExtra("CC.extra_field_id", 43)).setup().get()

    @Test
    fun savesTheFieldAndRefusesABlankValue() {
        // The screen needs agency 1's profile loaded first, as its hub would leave it.
        signedInWithProfile().agencyProfileLoaded(1)
        val screen = open()
        // The seed's stored answer for field 43.
        assertEquals("Honda Civic", screen.field("Your answer").text.toString())
        // Filtering on both the label and the raw key must yield just the label, so the key is
        // never shown and the label is not shown twice.
        assertEquals(listOf("Car make"), Stage.texts(screen).filter { it == "Car make" || it == "carMake" }) // the field's label, once
        // A single space counts as blank and is refused like an empty answer.
        screen.refusesThenSaves("Your answer", bad = " ", good = "Toyota Prius", reopen = ::open, name = "profile-custom-field")
    }
}
