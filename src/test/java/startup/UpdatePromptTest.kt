/*
 * Checks the offer to update. The remote-config value is published once before the class runs and
 * cleared after it. Each test signs in, opens the landing screen and finds the dialog that offers
 * the update. One test taps Update and expects a store intent. The other taps Later and expects no
 * screen to start.
 */
package startup

import android.content.Intent
import com.dorderio.android.ui.landing.LandingActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import onboarding.dialogPicture
import onboarding.shownDialog
import java.io.File
import testing.AppTest
import testing.Stage
import ui.alert.ConfirmDialogFragment

/** Remote config names a newer version than this build; the landing screen offers it and leads to the store. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UpdatePromptTest : AppTest() {
    companion object {
        /** Published on the remote-config service before the app starts (and fetches it). */
        @BeforeClass @JvmStatic fun publish() { FirebaseRemoteConfig.PUBLISHED["android_current_version_code"] = 460 }
        /**
         * Clearing the value after the class keeps it from reaching later test classes in the same
         * JVM.
         */
        @AfterClass @JvmStatic fun unpublish() = FirebaseRemoteConfig.PUBLISHED.clear()
    }

    /**
     * This is the shared start of both tests. It returns the landing activity, which supplies the
     * package name, together with the dialog that activity shows.
     */
    private fun offer(): Pair<LandingActivity, ConfirmDialogFragment> {
        Stage.signIn()
        val app = RuntimeEnvironment.getApplication()
        val landing = Robolectric.buildActivity(LandingActivity::class.java, LandingActivity.createIntent(app, null)).setup().get()
        // Taking the passcode intent off the record here means each test's own checks see only
        // what the dialog starts.
        Stage.nextScreen() // the passcode lock's hop
        val dialog = shownDialog(landing)
        // The title is taken as the first visible text of the dialog's view.
        assertEquals("Update available", Stage.texts(dialog.requireView()).first())
        return landing to dialog
    }

    @Test
    fun newerVersionIsOfferedAndOpensTheStore() {
        val (landing, dialog) = offer()
        dialogPicture(dialog, File("target/screens/update-prompt.png"))
        assertTrue("A new version of Dorderio is available. Please update the app." in Stage.texts(dialog.requireView()))
        Stage.tap(dialog.requireDialog().window!!.decorView, "Update")
        val store = Stage.nextScreen()
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The market URI carries the app's own package name, so the store opens this app's page.
        assertEquals("market://details?id=${landing.packageName}", store.dataString)
    }

    /** "Later" closes the offer and opens nothing. */
    @Test
    fun laterClosesTheOffer() {
        val (_, dialog) = offer()
        Stage.tap(dialog.requireDialog().window!!.decorView, "Later")
        Stage.idleUntil { !dialog.isAdded }
        // A null here means Later started nothing, because the passcode hop was already taken off
        // the record in offer.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
