package profile

import android.widget.EditText
import app.routing.Screen
import com.dorderio.android.ui.profile.email.ProfileEmailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.AppTest
import testing.Stage

/** Issue 16, job 6: a malformed email cannot be saved; a well-formed one is saved and shown on reopening. */
@RunWith(RobolectricTestRunner::class)
class ProfileEmailTest : AppTest() {
    private fun open() = Robolectric.buildActivity(ProfileEmailActivity::class.java, Screen.PROFILE_EMAIL.getIntent(RuntimeEnvironment.getApplication())).setup().get()

    @Test
    fun savesTheEmailAndRefusesAMalformedOne() {
        signedInWithProfile()
        val screen = open()
        val email = screen.form().getChildAt(1) as EditText
        val save = screen.form().getChildAt(2)
        email.setText("jane.rivera@")
        Stage.idleUntil { !save.isEnabled }
        email.setText("Jane.Rivera@Example.com")
        Stage.idleUntil { save.isEnabled }
        save.performClick()
        Stage.idleUntil { screen.isFinishing }
        assertEquals("Jane.Rivera@Example.com", (open().form().getChildAt(1) as EditText).text.toString())
    }
}
