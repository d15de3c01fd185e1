package profile

import androidx.lifecycle.ViewModelProvider
import app.routing.Screen
import com.dorderio.android.R
import com.dorderio.android.ui.profile.agency.AgencyViewModel
import com.dorderio.android.ui.profile.agency.ProfileAgencyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.AppTest
import testing.Stage

/** Issue 16, job 3: the agency hub shows the agency's profile; disconnecting after confirmation ends the link. */
@RunWith(RobolectricTestRunner::class)
class ProfileAgencyTest : AppTest() {
    @Test
    fun showsTheAgencyAndDisconnectsAfterConfirmation() {
        signedInWithProfile()
        // The profile screen's agency row opens the hub with the agency's id.
        val intent = Screen.PROFILE_AGENCY.getIntent(RuntimeEnvironment.getApplication())!!.putExtra("CC.extra_agency_id", 2)
        val hub = Robolectric.buildActivity(ProfileAgencyActivity::class.java, intent).setup().get()
        val vm = ViewModelProvider(hub)[AgencyViewModel::class.java]
        Stage.idleUntil { vm.detailsVisible.get() }
        assertTrue(Stage.texts(hub).toString(), "Harbor Care Partners" in Stage.texts(hub))
        hub.form().getChildAt(54).performClick() // "disconnect"
        Stage.idleUntil { hub.supportFragmentManager.findFragmentByTag("")?.view != null }
        val dialog = hub.supportFragmentManager.findFragmentByTag("")!!.requireView().findViewWithText(hub.getString(R.string.disconnect_the_agency))
        dialog.performClick()
        Stage.idleUntil { vm.canDisconnect.get() == false }
        assertEquals("disconnected", vm.agency.status)
    }
}

private fun android.view.View.findViewWithText(text: String): android.view.View = when {
    this is android.widget.TextView && this.text.toString() == text -> this
    this is android.view.ViewGroup -> (0 until childCount).map { getChildAt(it) }.firstNotNullOf { runCatching { it.findViewWithText(text) }.getOrNull() }
    else -> throw NoSuchElementException(text)
}
