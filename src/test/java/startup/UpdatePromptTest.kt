package startup

import android.content.Intent
import com.dorderio.android.ui.landing.LandingActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.AppTest
import testing.Stage
import ui.alert.ConfirmDialogFragment

/** Issue 12, job 5: remote config names a newer version than this build; the landing screen offers it and leads to the store. */
@RunWith(RobolectricTestRunner::class)
class UpdatePromptTest : AppTest() {
    companion object {
        /** Published on the remote-config service before the app starts (and fetches it). */
        @BeforeClass @JvmStatic fun publish() { FirebaseRemoteConfig.PUBLISHED["android_current_version_code"] = 460 }
        @AfterClass @JvmStatic fun unpublish() = FirebaseRemoteConfig.PUBLISHED.clear()
    }

    @Test
    fun newerVersionIsOfferedAndOpensTheStore() {
        Stage.signIn()
        val app = RuntimeEnvironment.getApplication()
        val landing = Robolectric.buildActivity(LandingActivity::class.java, LandingActivity.createIntent(app, null)).setup().get()
        Stage.nextScreen() // the passcode lock's hop
        var dialog: ConfirmDialogFragment? = null
        Stage.idleUntil { dialog = landing.supportFragmentManager.fragments.filterIsInstance<ConfirmDialogFragment>().firstOrNull(); dialog?.view != null }
        val texts = Stage.texts(dialog!!.requireView())
        assertEquals("Update available", texts.first())
        Stage.find(dialog!!.requireView(), "Update")!!.performClick()
        val store = Stage.nextScreen()
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${app.packageName}", store.dataString)
    }
}
