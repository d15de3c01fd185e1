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
import testing.AppTest
import testing.Stage
import java.time.Duration

/** Issue 21, job 2: choosing a language row saves that locale; the confirmation returns to landing. */
@RunWith(RobolectricTestRunner::class)
class PreferredLanguageTest : AppTest() {
    @Test
    fun pickedLanguageIsSavedAndLandingFollows() {
        Stage.signIn()
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(PreferredLanguageActivity::class.java, Screen.PREFERRED_LANGUAGE_SELECTION.getIntent(app)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.languageList)
        Stage.idleUntil { list.childCount == BuildConfig.LOCALES_ARRAY.size }
        list.getChildAt(BuildConfig.LOCALES_ARRAY.indexOf("es")).performClick()
        Stage.idleUntil { screen.findViewById<ViewGroup>(R.id.buttonLayout).isShown }
        ((screen.findViewById<ViewGroup>(R.id.languageList).parent as ViewGroup).getChildAt(2)).performClick() // save
        var next = Stage.nextScreen()
        while (next.component?.className != PreferredLanguageCompletedActivity::class.java.name) next = Stage.nextScreen()
        assertEquals("es", App.dataManager.getLocale().language)

        Robolectric.buildActivity(PreferredLanguageCompletedActivity::class.java, next).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500))
        next = Stage.nextScreen()
        while (next.component?.className != LandingActivity::class.java.name) next = Stage.nextScreen()
    }
}
