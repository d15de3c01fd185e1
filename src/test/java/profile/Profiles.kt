/*
 * Shared helpers for the profile tests. signedInWithProfile and agencyProfileLoaded put data into
 * the repository the screens read. field finds inputs by hint, picture saves screenshots, and
 * refusesThenSaves drives a whole edit screen through a bad value and then a good one. Callers
 * must load what a screen needs before opening it.
 */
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
    // The cast ties these helpers to App.dataManager being a MainRepository; anything else fails
    // here.
    val repository = App.dataManager as MainRepository
    // The fetch is asynchronous, so the next line polls until the profile is cached.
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

/** The visible text field under the screen whose hint is [hint]. */
fun Activity.field(hint: String): EditText = Stage.field(window.decorView, hint)

/**
 * Types [bad] into the field with hint [hint]: a tap on Save is refused (the screen stays); types
 * [good] and taps Save: the screen closes, and the screen [reopen] opens again shows [good].
 */
fun Activity.refusesThenSaves(hint: String, bad: String, good: String, reopen: () -> Activity, name: String) {
    val save = getString(com.dorderio.android.R.string.profile_edit_save)
    picture(name)
    field(hint).setText(bad)
    Stage.idleUntil { true }
    Stage.tap(this, save)
    // Refusal is read only as the screen not finishing after the tap.
    check(!isFinishing) { "\"$bad\" was saved" }
    field(hint).setText(good)
    Stage.idleUntil { true }
    Stage.tap(this, save)
    Stage.idleUntil { isFinishing }
    // reopen builds a new screen, so the value shown there comes from the saved data and not from
    // this screen's field.
    assertEquals(good, reopen().field(hint).text.toString())
}

/** Saves the screen's picture under target/screens. */
fun Activity.picture(name: String) = Stage.screenshot(this, java.io.File("target/screens/$name.png"))

/** Saves the dialog's picture under target/screens. */
fun android.app.Dialog.picture(name: String) = Stage.screenshot(window!!.decorView, java.io.File("target/screens/$name.png"))

/** Touches the icon control described by [description] at its centre, as [Stage.tap] touches words. */
fun Activity.tapIcon(description: String) = Stage.tap(this, description)
