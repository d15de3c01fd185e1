/*
 * Checks the preferred-language flow from the selection screen to landing and back. It picks the
 * es row by its place in BuildConfig.LOCALES_ARRAY, saves, and follows launched intents to the
 * completed screen and then to landing. Finally it reopens the selection screen and expects only
 * that row to be marked.
 */
package settings

import android.os.Looper
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.routing.Screen
import com.dorderio.android.App
import com.dorderio.android.BuildConfig
import com.dorderio.android.R
import com.dorderio.android.ui.landing.LandingActivity
import com.dorderio.android.ui.languages.PreferredLanguageActivity
import com.dorderio.android.ui.languages.PreferredLanguageCompletedActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.AppTest
import testing.Stage
import java.io.File
import java.time.Duration

/** Choosing a language row saves that locale; the confirmation returns to landing; reopened, the screen shows that language chosen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PreferredLanguageTest : AppTest() {
    @Test
    fun pickedLanguageIsSavedAndLandingFollows() {
        Stage.signIn()
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(PreferredLanguageActivity::class.java, Screen.PREFERRED_LANGUAGE_SELECTION.getIntent(app)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.languageList)
        // There is one row per LOCALES_ARRAY entry, so row order follows that array.
        Stage.idleUntil { list.childCount == BuildConfig.LOCALES_ARRAY.size }
        Stage.screenshot(screen, File("target/screens/language.png"))
        // indexOf returns -1 if es is absent, and getChildAt(-1) gives null, so the click would
        // throw.
        list.getChildAt(BuildConfig.LOCALES_ARRAY.indexOf("es")).performClick() // the rows' names are the app's hidden strings
        // Save is tapped only once the button row shows after the pick.
        Stage.idleUntil { screen.findViewById<ViewGroup>(R.id.buttonLayout).isShown }
        Stage.tap(screen, "Save")
        var next = Stage.nextScreen()
        // Launched intents before the completed screen are skipped; nextScreen is read until that
        // class appears.
        while (next.component?.className != PreferredLanguageCompletedActivity::class.java.name) next = Stage.nextScreen()
        // The locale is checked on the data manager before the completed screen is even built.
        assertEquals("es", App.dataManager.getLocale().language)

        val done = Robolectric.buildActivity(PreferredLanguageCompletedActivity::class.java, next).setup().get()
        Stage.screenshot(done, File("target/screens/language-saved.png"))
        // No tap follows, so 3.5 s of main-looper time is what lets the completed screen launch
        // landing by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500))
        next = Stage.nextScreen()
        while (next.component?.className != LandingActivity::class.java.name) next = Stage.nextScreen()

        // Reopened, the screen shows the saved language as chosen.
        val again = Robolectric.buildActivity(PreferredLanguageActivity::class.java, Screen.PREFERRED_LANGUAGE_SELECTION.getIntent(app)).setup().get()
        val rows = again.findViewById<RecyclerView>(R.id.languageList)
        Stage.idleUntil { rows.childCount == BuildConfig.LOCALES_ARRAY.size }
        // In each row, the second child of the row's first child is the chosen mark, and exactly
        // one index, that of es, may show it.
        assertEquals(listOf(BuildConfig.LOCALES_ARRAY.indexOf("es")), (0 until rows.childCount).filter { (((rows.getChildAt(it) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(1)).isShown }) // the row's "chosen" mark
    }
}
