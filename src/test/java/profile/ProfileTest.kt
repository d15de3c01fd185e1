package profile

import com.dorderio.android.ui.profile.ProfileActivity
import android.os.Looper
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import testing.AppTest
import testing.Stage

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp") // a tall screen, so the agency list below the details has room
class ProfileTest : AppTest() {
    /** Profile overview: the signed-in user's name and agencies come from the backend. */
    @Test
    fun overviewShowsNameAndAgencies() {
        signedInWithProfile() // the landing feed loads the profile before the profile screen can be opened
        val intent = ProfileActivity.createIntent(RuntimeEnvironment.getApplication())
        val screen = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
        Stage.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // lets layout frames run
            val texts = Stage.texts(screen).joinToString("\n")
            "Jane" in texts && "Brightside Home Care" in texts && "Harbor Care Partners" in texts
        }
    }
}
