package profile

import android.widget.EditText
import app.routing.Screen
import com.dorderio.android.ui.profile.phone.ProfilePhoneActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.AppTest
import testing.Stage

/** Issue 16, job 5: a malformed cell number cannot be saved; a valid one is saved and shown on reopening. */
@RunWith(RobolectricTestRunner::class)
class ProfilePhoneTest : AppTest() {
    private fun open() = Robolectric.buildActivity(ProfilePhoneActivity::class.java, Screen.PROFILE_PHONE.getIntent(RuntimeEnvironment.getApplication())).setup().get()

    @Test
    fun savesTheCellNumberAndRefusesAMalformedOne() {
        signedInWithProfile()
        val screen = open()
        val cell = screen.form().getChildAt(6) as EditText
        val save = screen.form().getChildAt(7)
        cell.setText("555")
        Stage.idleUntil { !save.isEnabled }
        cell.setText("+12125550199")
        Stage.idleUntil { save.isEnabled }
        save.performClick()
        Stage.idleUntil { screen.isFinishing }
        assertEquals("+12125550199", (open().form().getChildAt(6) as EditText).text.toString())
    }
}
