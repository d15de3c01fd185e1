package profile

import android.widget.EditText
import app.routing.Screen
import com.dorderio.android.ui.profile.name.ProfileNameActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.AppTest
import testing.Stage

/** Issue 16, job 4: a blank first name cannot be saved; a new middle name is saved and shown on reopening. */
@RunWith(RobolectricTestRunner::class)
class ProfileNameTest : AppTest() {
    private fun open() = Robolectric.buildActivity(ProfileNameActivity::class.java, Screen.PROFILE_NAME.getIntent(RuntimeEnvironment.getApplication())).setup().get()

    @Test
    fun savesTheNameAndRefusesABlankOne() {
        val repository = signedInWithProfile()
        val screen = open()
        val first = screen.form().getChildAt(1) as EditText
        val save = screen.form().getChildAt(4)
        first.setText("")
        Stage.idleUntil { !save.isEnabled }
        first.setText("Jane")
        (screen.form().getChildAt(2) as EditText).setText("Maria")
        Stage.idleUntil { save.isEnabled }
        save.performClick()
        Stage.idleUntil { screen.isFinishing }
        Stage.idleUntil { repository.getProfile()!!.middleName == "Maria" }
        assertEquals("Maria", (open().form().getChildAt(2) as EditText).text.toString())
    }
}
