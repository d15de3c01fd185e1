/*
 * Drives the preferences tab inside the landing screen and checks the results on the backend, not
 * on screen. After choosing an agency in the picker, it ticks a day, drags the travel slider and
 * saves. It then reads that agency's preferences over HTTP with the user's token until the change
 * shows. The same is then done for a consideration switch on the other agency.
 */
package settings

import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.CheckBoxGroupBinding
import app.preferences.PreferencesFragment
import com.dorderio.android.ui.landing.LandingActivity
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import profile.signedInWithProfile
import testing.AppTest
import testing.Stage
import java.io.File
import java.time.Duration

/** The preferences tab asks for an agency, shows its days, and saves a ticked day and the travel time, then a switched consideration, to the backend. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PreferencesTabTest : AppTest() {
    /** Opens the agency picker by its arrow and chooses [agency] in the list it drops down. */
    private fun choose(landing: LandingActivity, agency: String) = Stage.pick(landing, "Choose agency", agency)

    @Test
    fun savesATickedDayForTheChosenAgency() {
        val repository = signedInWithProfile()
        val app = RuntimeEnvironment.getApplication()
        val landing = Robolectric.buildActivity(LandingActivity::class.java, LandingActivity.createTabIntent(app, 4, null)).setup().get()
        Stage.nextScreen() // the passcode lock's hop
        var tab: PreferencesFragment? = null
        // spinner.count == 2 also waits for both agencies to be in the picker before one is
        // chosen.
        Stage.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
            tab = landing.supportFragmentManager.fragments.filterIsInstance<PreferencesFragment>().firstOrNull()
            // The Shifts tab, built beside this one, loads the first agency's preferences for its blocked days, and this
            // screen's form takes whichever preferences answer last: once they are in, a late answer cannot undo a tick.
            tab?.view != null && tab!!.binding.spinner.count == 2 && tab!!.createViewModel().preferencesForm.preferences.daysToWork == listOf(1, 2, 3, 4, 5)
        }
        val list = tab!!.binding.recyclerView
        choose(landing, "Harbor Care Partners") // weekends only, up to 30 minutes' drive
        var days: CheckBoxGroupBinding? = null
        Stage.idleUntil { // Harbor's answer is in the screen's form and its days are bound
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The days group is the first list child whose data binding is a CheckBoxGroupBinding;
            // rows without a binding give null and are skipped.
            days = (0 until list.childCount).firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) as? CheckBoxGroupBinding }
            // Requiring checkBoxTwo to be unticked as well makes sure the bound views, and not
            // only the form, hold the new agency's days before Monday is tapped.
            tab!!.createViewModel().preferencesForm.preferences.daysToWork == listOf(6, 7) && days?.checkBoxTwo?.isChecked == false
        }
        Stage.screenshot(landing, File("target/screens/preferences-agency.png"))
        Stage.tap(landing, "Monday")
        Stage.screenshot(landing, File("target/screens/preferences-ticked.png"))
        Stage.idleUntil { Stage.find(landing.window.decorView, "Save preferences") != null }
        // A finger touches the travel slider's track at nine tenths of its length: two hours, the longest it offers.
        val label = Stage.find(list, "30 minutes")!!
        // The slider is the first SeekBar among the children of the label's parent row; first
        // throws if the row has none.
        val slider = (label.parent as android.view.ViewGroup).let { row -> (0 until row.childCount).map { row.getChildAt(it) }.first { it is android.widget.SeekBar } }
        val track = android.graphics.Rect().also { slider.getGlobalVisibleRect(it) }
        // x skips the left padding, then goes nine tenths of the way across the usable width. For
        // example, with left 0, 16 px padding on each side and a width of 332, the usable width is
        // 300 and x = 0 + 16 + 270 = 286.
        val x = track.left + slider.paddingLeft + 0.9f * (slider.width - slider.paddingLeft - slider.paddingRight)
        val time = android.os.SystemClock.uptimeMillis()
        // A down and an up at the same point and time make a tap on the track; each event is
        // recycled after dispatch.
        listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach { action ->
            android.view.MotionEvent.obtain(time, time, action, x, track.exactCenterY(), 0).also { landing.window.decorView.dispatchTouchEvent(it) }.recycle()
        }
        Stage.idleUntil { Stage.find(list, "2 hours") != null }
        Stage.screenshot(landing, File("target/screens/preferences-travel.png"))
        Stage.tap(landing, "Save preferences")
        // This is a lambda, so each poll below sends a new request for agency 2's stored
        // preferences with the signed-in token.
        val saved = { Request.Builder().url(Stage.backend.url() + "users/self/agencies/2/preferences").header("Authorization", "Bearer ${repository.token}").build() }
        var kept = listOf<Int>()
        var minutes = 0
        Stage.idleUntil {
            val form = OkHttpClient().newCall(saved()).execute().use { r -> JsonParser.parseString(r.body!!.string()).asJsonObject["casePreferences"].asJsonObject }
            kept = form["daysToWork"].asJsonArray.map { it.asInt }
            minutes = form["travelUpToMinutes"].asInt
            // The chosen agency starts with two days, so three kept days means the saved form has
            // reached the backend.
            kept.size == 3
        }
        // Monday joins the two weekend days, and the assertion expects them in ascending order.
        assertEquals(listOf(1, 6, 7), kept)
        assertEquals(120, minutes)

        // Brightside Home Care has considerations: a switched one is saved with the rest.
        choose(landing, "Brightside Home Care")
        // The recycler lays out only visible rows, so each miss scrolls 200 px and the next pass
        // looks again.
        Stage.idleUntil { Stage.find(list, "Smokers") != null || run { list.scrollBy(0, 200); false } }
        Stage.tap(landing, "Smokers")
        Stage.screenshot(landing, File("target/screens/preferences-consideration.png"))
        Stage.idleUntil { Stage.find(landing.window.decorView, "Save preferences") != null }
        Stage.tap(landing, "Save preferences")
        val smokers = { Request.Builder().url(Stage.backend.url() + "users/self/agencies/1/preferences").header("Authorization", "Bearer ${repository.token}").build() }
        Stage.idleUntil {
            // Polls agency 1's preferences until a consideration named smokers holds the value Y.
            OkHttpClient().newCall(smokers()).execute().use { r -> JsonParser.parseString(r.body!!.string()).asJsonObject["casePreferences"].asJsonObject["considerations"].asJsonArray.any { it.asJsonObject["name"].asString == "smokers" && it.asJsonObject["value"].asString == "Y" } }
        }
    }
}
