package profile

import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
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
import testing.AppTest
import testing.Stage

/** Issue 16, job 10: the agency address refuses a malformed zip, naming the problem; a valid one is saved and shown on reopening. */
@RunWith(RobolectricTestRunner::class)
class ProfileAddressTest : AppTest() {
    // The agency hub opens this screen with the agency's id.
    private fun open() = Robolectric.buildActivity(ProfileAddressActivity::class.java,
        Screen.PROFILE_ADDRESS.getIntent(RuntimeEnvironment.getApplication())!!.putExtra("CC.extra_agency_id", 1)).setup().get()

    private fun ProfileAddressActivity.fields() = (form().getChildAt(1) as ViewGroup).getChildAt(0) as ViewGroup

    @Test
    fun savesTheZipAndRefusesAMalformedOne() {
        signedInWithProfile().agencyProfileLoaded(1)
        val screen = open()
        val zip = screen.fields().getChildAt(3) as EditText
        val save = screen.form().getChildAt(2)
        assertEquals("10036", zip.text.toString())
        zip.setText("100")
        Stage.idleUntil { save.isEnabled }
        save.performClick()
        Stage.idleUntil { (screen.fields().getChildAt(5) as TextView).text.toString() == screen.getString(R.string.address_name_empty) }
        assertFalse(screen.isFinishing)
        zip.setText("10019")
        save.performClick()
        Stage.idleUntil { screen.isFinishing }
        assertEquals("10019", (open().fields().getChildAt(3) as EditText).text.toString())
    }
}
