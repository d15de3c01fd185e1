package profile

import android.app.Activity
import android.widget.EditText
import android.view.ViewGroup
import app.profile2.MainRepository
import com.dorderio.android.App
import org.junit.Assert.assertEquals
import testing.Stage

/** Signs in and loads the profile, as the landing feed does before the profile screens open. */
fun signedInWithProfile(): MainRepository {
    Stage.signIn()
    val repository = App.dataManager as MainRepository
    repository.fetchProfile(Stage.succeeds)
    Stage.idleUntil { repository.getProfile() != null }
    return repository
}

/** The root of the screen's own layout. */
fun Activity.form(): ViewGroup = findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup

/** Loads an agency's profile, as the agency hub does before its edit screens open. */
fun MainRepository.agencyProfileLoaded(agencyId: Int) {
    loadAgencyProfile(agencyId, Stage.succeeds)
    Stage.idleUntil { getAgencyProfile(agencyId) != null }
}

/**
 * Types [bad] into the form's field [field]: its Save (form child [save]) is refused; types [good]
 * and saves: the screen closes, and the screen [reopen] opens again shows [good].
 */
fun Activity.refusesThenSaves(field: Int, save: Int, bad: String, good: String, reopen: () -> Activity) {
    val input = form().getChildAt(field) as EditText
    val button = form().getChildAt(save)
    input.setText(bad)
    Stage.idleUntil { !button.isEnabled }
    input.setText(good)
    Stage.idleUntil { button.isEnabled }
    button.performClick()
    Stage.idleUntil { isFinishing }
    assertEquals(good, (reopen().form().getChildAt(field) as EditText).text.toString())
}
