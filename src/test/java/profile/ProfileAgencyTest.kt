package profile

import android.Manifest
import android.content.Intent
import android.app.DatePickerDialog
import android.content.pm.PackageManager
import androidx.lifecycle.ViewModelProvider
import app.profile.DatePickerFragment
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import ui.alert.ConfirmDialogFragment
import testing.AppTest
import testing.Stage

/** The agency hub shows the agency's profile, keeps a picked date of birth, shows and changes the gender, and calls the agency; a confirmed disconnect that the backend refuses (assigned shifts) shows its reason, an allowed one shows the new status. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileAgencyTest : AppTest() {
    @Test
    fun showsTheAgencyAndTheRefusalToDisconnect() {
        signedInWithProfile()
        // The profile screen's agency row opens the hub with the agency's id.
        val intent = Screen.PROFILE_AGENCY.getIntent(RuntimeEnvironment.getApplication())!!.putExtra("CC.extra_agency_id", 1)
        val hub = Robolectric.buildActivity(ProfileAgencyActivity::class.java, intent).setup().get()
        val vm = ViewModelProvider(hub)[AgencyViewModel::class.java]
        Stage.idleUntil { vm.detailsVisible.get() }
        assertTrue(Stage.texts(hub).toString(), "Brightside Home Care" in Stage.texts(hub))
        hub.picture("agency-hub")
        // The gender row shows the agency profile's gender in the popup's words, and a pick at once.
        Stage.idleUntil { hub.getString(R.string.female) in Stage.texts(hub) }
        // The hub loads its profile, then again on each of its four compliance answers; the user picks once those are in.
        Stage.idleUntil { Stage.backend.served("GET /users/self/agencies/1/profile") >= 5 }
        val settled = System.currentTimeMillis() + 1000
        Stage.idleUntil { System.currentTimeMillis() > settled }
        Stage.pick(hub, hub.getString(R.string.filter_page_title_gender), hub.getString(R.string.male))
        Stage.idleUntil { hub.getString(R.string.male) in Stage.texts(hub) }
        hub.picture("agency-hub-gender")
        // A date of birth picked on the hub is the one the agency keeps, as a reopened hub shows it.
        Stage.tap(hub, hub.getString(R.string.agency_hub_date_of_birth))
        var picker: DatePickerDialog? = null
        Stage.idleUntil { picker = hub.supportFragmentManager.fragments.filterIsInstance<DatePickerFragment>().firstOrNull()?.dialog as DatePickerDialog?; picker?.isShowing == true }
        picker!!.datePicker.updateDate(1987, 9, 22) // as the user turns the picker to 22 Oct 1987
        Stage.tap(picker!!.window!!.decorView, hub.getString(android.R.string.ok))
        val reopened = Robolectric.buildActivity(ProfileAgencyActivity::class.java, intent).setup().get()
        Stage.idleUntil { "10/22/87" in Stage.texts(reopened) }
        reopened.picture("agency-hub-date-of-birth")
        disconnect(hub)
        // Brightside has a shift assigned tomorrow, so the backend keeps the link (error 4007).
        val shown = { v: android.view.View? -> v != null && Stage.texts(v).any { "assigned shifts" in it } }
        Stage.idleUntil { hub.supportFragmentManager.fragments.any { shown(it.view) } || shown(ShadowDialog.getLatestDialog()?.window?.decorView) }
        assertEquals("active", vm.agency.status)
        assertTrue(hub.getString(R.string.agency_status_active) in Stage.texts(hub))

        // Harbor Care Partners has no assigned shift: the link goes, and the hub says so.
        val harbor = Robolectric.buildActivity(ProfileAgencyActivity::class.java, Screen.PROFILE_AGENCY.getIntent(RuntimeEnvironment.getApplication())!!.putExtra("CC.extra_agency_id", 2)).setup().get()
        Stage.idleUntil { ViewModelProvider(harbor)[AgencyViewModel::class.java].detailsVisible.get() }
        disconnect(harbor)
        Stage.idleUntil { harbor.getString(R.string.agency_status_disconnected) in Stage.texts(harbor) }
        assertTrue(harbor.getString(R.string.disconnect) !in Stage.texts(harbor))
        harbor.picture("agency-hub-disconnected")
    }

    /** Taps the hub's Disconnect and confirms it in the dialog. */
    private fun disconnect(hub: ProfileAgencyActivity) {
        Stage.tap(hub, hub.getString(R.string.disconnect))
        var confirm: ConfirmDialogFragment? = null
        Stage.idleUntil { confirm = hub.supportFragmentManager.fragments.filterIsInstance<ConfirmDialogFragment>().lastOrNull(); confirm?.dialog?.window?.decorView?.let { Stage.find(it, hub.getString(R.string.disconnect_the_agency)) } != null } // bound after it is shown
        Stage.tap(confirm!!.requireDialog().window!!.decorView, hub.getString(R.string.disconnect_the_agency))
    }

    /** The hub's call button asks for the phone permission; once granted it dials the agency's number. */
    @Test
    fun callsTheAgencyOnceAllowed() {
        signedInWithProfile()
        val intent = Screen.PROFILE_AGENCY.getIntent(RuntimeEnvironment.getApplication())!!.putExtra("CC.extra_agency_id", 1)
        val hub = Robolectric.buildActivity(ProfileAgencyActivity::class.java, intent).setup().get()
        val vm = ViewModelProvider(hub)[AgencyViewModel::class.java]
        Stage.idleUntil { vm.detailsVisible.get() }
        hub.tapIcon(hub.getString(R.string.shift_call_agency))
        Stage.idleUntil { shadowOf(hub).lastRequestedPermission != null }
        val request = shadowOf(hub).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CALL_PHONE), request.requestedPermissions.toList())
        hub.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val call = Stage.nextScreen()
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:(212) 555-0100", call.data.toString())
        // The hub's reloads on its compliance answers end here, so that their progress dialog is not left to the next test's start.
        var seen = -1
        var quietSince = 0L
        Stage.idleUntil {
            val now = Stage.backend.served("GET /users/self/agencies/1/profile")
            if (now != seen) { seen = now; quietSince = System.currentTimeMillis() }
            System.currentTimeMillis() - quietSince > 1000 // no reload for a second
        }
    }
}
