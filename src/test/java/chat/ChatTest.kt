package chat

import app.routing.Screen
import com.dorderio.android.ui.landing.LandingActivity
import android.os.Looper
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.AppTest
import testing.Stage

@RunWith(RobolectricTestRunner::class)
class ChatTest : AppTest() {
    /** Chat tab: landing opened on the chat tab lists the user's conversations. */
    @Test
    fun chatTabListsConversations() {
        Stage.signIn()
        val intent = Screen.LANDING_CHAT.getIntent(RuntimeEnvironment.getApplication())
        val screen = Robolectric.buildActivity(LandingActivity::class.java, intent).setup().get()
        val tab = { Stage.texts(screen.supportFragmentManager.fragments.first { it is app.chat.ConversationFragment }.requireView()).joinToString("\n") }
        Stage.idleUntil(15_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // lets layout frames run
            "Maria Chen" in tab() // the seed conversation's participant
        }
    }
}
