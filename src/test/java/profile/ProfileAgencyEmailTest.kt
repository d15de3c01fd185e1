package profile

import android.widget.EditText
import app.routing.Screen
import com.dorderio.android.ui.profile.email.ProfileAgencyEmailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.AppTest
import testing.Stage

/** Issue 16, job 7: a malformed agency email cannot be saved; a well-formed one is saved and shown on reopening. */
@RunWith(RobolectricTestRunner::class)
class ProfileAgencyEmailTest : AppTest() {
    private fun open() = Robolectric.buildActivity(ProfileAgencyEmailActivity::class.java, Screen.PROFILE_AGENCY_EMAIL.getIntent(RuntimeEnvironment.getApplication())!!.putExtra("CC.extra_agency_id", 1)).setup().get()

    @Test
    fun savesTheEmailAndRefusesAMalformedOne() {
        signedInWithProfile().agencyProfileLoaded(1)
        val screen = open()
        val email = screen.form().getChildAt(1) as EditText
        val save = screen.form().getChildAt(2)
        email.setText("jane.rivera@")
        Stage.idleUntil { !save.isEnabled }
        email.setText("JANE.RIVERA@example.com")
        Stage.idleUntil { save.isEnabled }
        save.performClick()
        Stage.idleUntil { screen.isFinishing }
        assertEquals("JANE.RIVERA@example.com", (open().form().getChildAt(1) as EditText).text.toString())
    }
}
