/*
 * Opens the profile overview after sign-in and waits for both the refetched profile and the
 * rendered rows. It then taps an agency row and checks that the launched intent targets the agency
 * hub with agency id 1.
 */
package profile

import com.dorderio.android.ui.profile.ProfileActivity
import android.os.Looper
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.dorderio.android.ui.profile.agency.ProfileAgencyActivity
import org.robolectric.RuntimeEnvironment
import testing.AppTest
import testing.Stage
import com.dorderio.android.data.event.ProfileUpdatedEvent
import java.util.concurrent.atomic.AtomicBoolean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileTest : AppTest() {
    /** Profile overview: the signed-in user's name, cell phone and agencies come from the backend; an agency's row opens its hub. */
    @Test
    fun overviewShowsNameAndAgencies() {
        signedInWithProfile() // the landing feed loads the profile before the profile screen can be opened
        // The screen shows the cached profile, then fetches it again and rebuilds its rows from the answer.
        val answered = AtomicBoolean()
        // An anonymous subscriber sets the flag when ProfileUpdatedEvent is posted, which is how
        // the test knows the refetch answered.
        EventBus.getDefault().register(object { @Subscribe fun onProfileUpdated(event: ProfileUpdatedEvent) = answered.set(true) })
        val intent = ProfileActivity.createIntent(RuntimeEnvironment.getApplication())
        // createIntent builds the launch intent directly here, rather than through Screen as the
        // edit tests do.
        val screen = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
        // Each pass advances the main looper by 100 ms, then requires the event plus the first
        // name and both agency names in the screen's texts.
        Stage.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // lets layout frames run
            val texts = Stage.texts(screen).joinToString("\n")
            answered.get() && "Jane" in texts && "Brightside Home Care" in texts && "Harbor Care Partners" in texts
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the rebuilt rows' animations end
        screen.picture("profile")
        assertTrue(Stage.texts(screen).toString(), Stage.texts(screen).any { "0147" in it }) // the cell phone line
        Stage.tap(screen, "Brightside Home Care")
        val hub = Stage.nextScreenPastLock()
        assertEquals(ProfileAgencyActivity::class.java.name, hub.component!!.className)
        // The default of 0 makes a missing extra fail the assertion instead of matching.
        assertEquals(1, hub.getIntExtra("CC.extra_agency_id", 0))
    }
}
