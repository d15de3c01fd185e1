/*
 * Drives the spoken-languages screen for agency 1. rows() waits for the list and returns its three
 * checkbox rows. The test ticks the third row, leaves through the save-and-back icon, and reopens
 * the screen to find all three ticked. It then waits for the agency profile's version to change
 * and sends one more profile update, which must succeed.
 */
package profile

import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import app.routing.Screen
import com.dorderio.android.R
import com.dorderio.android.ui.profile.languages.ProfileLanguagesActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import testing.AppTest
import testing.Stage

/** Ticking a spoken language and leaving the screen saves it; reopening shows it ticked. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileLanguagesTest : AppTest() {
    // The agency hub opens this screen with the agency's id.
    private fun open() = Robolectric.buildActivity(ProfileLanguagesActivity::class.java,
        Screen.PROFILE_LANGUAGES.getIntent(RuntimeEnvironment.getApplication())!!.putExtra("CC.extra_agency_id", 1)).setup().get()

    private fun rows(screen: ProfileLanguagesActivity): List<CheckBox> {
        val list = screen.findViewById<RecyclerView>(R.id.languageList)
        Stage.idleUntil { list.childCount == 4 } // three languages and the footer
        // Children 0 to 2 are the language rows, and the cast fails if the list lays out anything
        // else first.
        return (0 until 3).map { list.getChildAt(it) as CheckBox }
    }

    @Test
    fun tickedLanguageIsSavedOnLeaving() {
        val repository = signedInWithProfile()
        repository.agencyProfileLoaded(1)
        // Kept so that the wait below can see the languages save replace the version.
        val version = repository.getAgencyProfile(1)!!.version
        val screen = open()
        val french = rows(screen)[2]
        assertEquals("French" to false, french.text.toString() to french.isChecked)
        screen.picture("profile-languages")
        Stage.tap(screen, "French")
        screen.tapIcon(screen.getString(R.string.profile_languages_save_and_back))
        Stage.idleUntil { screen.isFinishing }
        // Only the third row was tapped, so the first two must already have been ticked when the
        // profile loaded.
        assertEquals(listOf(true, true, true), rows(open()).map { it.isChecked })
        // The languages save gave the agency profile a new version; the next profile save sends it and is taken.
        Stage.idleUntil { repository.getAgencyProfile(1)!!.version != version }
        var saved = false
        // The observer's onError throws, so a refused update fails the test, and onSuccess sets
        // the flag that the next wait polls.
        repository.updateAgencyProfile(1, repository.getAgencyProfile(1)!!, object : io.reactivex.MaybeObserver<Any> {
            override fun onSubscribe(d: io.reactivex.disposables.Disposable) {}
            override fun onSuccess(t: Any) { saved = true }
            override fun onError(e: Throwable) = throw AssertionError(e)
            override fun onComplete() {}
        })
        Stage.idleUntil { saved }
    }
}
