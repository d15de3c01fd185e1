/*
 * Checks the email that one agency holds for the user, on the agency email screen opened with an
 * agency id. The shared refusesThenSaves helper enters a malformed address, then a well-formed
 * one, and reopens the screen. After a fresh profile fetch, the account's own email screen and
 * agency 2's screen must still show their unchanged address. This shows that the save touched only
 * agency 1.
 */
package profile

import app.routing.Screen
import com.dorderio.android.ui.profile.email.ProfileAgencyEmailActivity
import com.dorderio.android.ui.profile.email.ProfileEmailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import testing.AppTest
import testing.Stage

/**
 * A malformed agency email cannot be saved; a well-formed one is saved and shown on
 * reopening. It is the email that agency knows: the account's and another agency's stay.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileAgencyEmailTest : AppTest() {
    /**
     * The screen reads the agency from the "CC.extra_agency_id" extra; agency 1 is the default.
     */
    private fun open(agencyId: Int = 1) = Robolectric.buildActivity(ProfileAgencyEmailActivity::class.java, Screen.PROFILE_AGENCY_EMAIL.getIntent(RuntimeEnvironment.getApplication())!!.putExtra("CC.extra_agency_id", agencyId)).setup().get()

    @Test
    fun savesTheEmailAndRefusesAMalformedOne() {
        // The screen needs that agency's profile loaded first, as a visit to its hub would leave
        // it.
        val repository = signedInWithProfile().apply { agencyProfileLoaded(1) }
        open().refusesThenSaves("Email at the agency", bad = "jane.rivera@", good = "jane.rivera@brightsidecare.com", reopen = ::open, name = "profile-agency-email")
        // As a fresh start reads them: the account's email, and Harbor's.
        var fetched = false
        // Reloads the profile from the backend, so the checks below read stored values and not
        // what the first screen left in memory; the flag flips only on success.
        repository.fetchProfile(object : api.ApiCallback<Any>() { override fun onSuccess(t: Any) { fetched = true } })
        Stage.idleUntil { fetched }
        // Agency 2's screen can only open once its profile counts as loaded too.
        repository.agencyProfileLoaded(2)
        assertEquals("jane.rivera@example.com", Robolectric.buildActivity(ProfileEmailActivity::class.java, Screen.PROFILE_EMAIL.getIntent(RuntimeEnvironment.getApplication())).setup().get().field("Email").text.toString())
        assertEquals("jane.rivera@example.com", open(2).field("Email at the agency").text.toString())
    }
}
