package profile

import android.widget.EditText
import app.routing.Screen
import com.dorderio.android.ui.profile.emergency.ProfileEmergencyContactActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.AppTest
import testing.Stage

/** Issue 16, job 8: an agency's emergency contact refuses a malformed phone; a valid one is saved and shown on reopening. */
@RunWith(RobolectricTestRunner::class)
class ProfileEmergencyContactTest : AppTest() {
    // The agency hub opens this screen with the agency's id.
    private fun open() = Robolectric.buildActivity(ProfileEmergencyContactActivity::class.java,
        Screen.PROFILE_EMERGENCY_CONTACT.getIntent(RuntimeEnvironment.getApplication())!!.putExtra("CC.extra_agency_id", 1)).setup().get()

    @Test
    fun savesThePhoneAndRefusesAMalformedOne() {
        signedInWithProfile().agencyProfileLoaded(1)
        val screen = open()
        val phone = screen.form().getChildAt(3) as EditText
        val save = screen.form().getChildAt(5)
        phone.setText("555")
        Stage.idleUntil { !save.isEnabled }
        phone.setText("+12125550191")
        Stage.idleUntil { save.isEnabled }
        save.performClick()
        Stage.idleUntil { screen.isFinishing }
        assertEquals("+12125550191", (open().form().getChildAt(3) as EditText).text.toString())
    }
}
