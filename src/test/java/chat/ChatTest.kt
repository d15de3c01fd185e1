/*
 * Robolectric end-to-end tests of the chat screens, signed in through the shared Stage helpers.
 * Each wait polls a condition with Stage.idleUntil and advances the main looper in 100 ms steps,
 * so work posted to the UI thread gets to run between checks. The first test goes from the
 * conversation list into a conversation. The second test sends a message and waits until the
 * server's copy comes back.
 */
package chat

import app.routing.Screen
import com.dorderio.android.ui.landing.LandingActivity
import android.os.Looper
import org.junit.Test
import org.junit.Assert.assertEquals
import java.io.File
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.AppTest
import testing.Stage
import android.widget.EditText
import com.dorderio.android.data.event.ChatConnectionStatusEvent
import com.dorderio.android.ui.landing.chat.ConversationActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class ChatTest : AppTest() {
    /** Chat tab: landing opened on the chat tab lists the user's conversations. */
    @Test
    fun chatTabListsConversations() {
        Stage.signIn()
        val intent = Screen.LANDING_CHAT.getIntent(RuntimeEnvironment.getApplication())
        val screen = Robolectric.buildActivity(LandingActivity::class.java, intent).setup().get()
        // Kept as a lambda, so each poll finds the current conversations fragment and re-reads all
        // its texts after the latest idle step.
        val tab = { Stage.texts(screen.supportFragmentManager.fragments.first { it is app.chat.ConversationFragment }.requireView()).joinToString("\n") }
        Stage.idleUntil(15_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // lets layout frames run
            "Maria Chen" in tab() // the seed conversation's participant
        }
        Stage.screenshot(screen, File("target/screens/chat-conversations.png"))
        Stage.tap(screen, "Maria Chen")
        // Tapping the row must start ConversationActivity as the next launched screen.
        assertEquals(ConversationActivity::class.java.name, Stage.nextScreen().component?.className)
    }

    /**
     * Records only the first connected event, and later disconnects do not reset it. The flag is
     * volatile because EventBus may deliver the event on the posting thread rather than the test
     * thread.
     */
    class Status { @Volatile var connected = false
        @Subscribe fun on(e: ChatConnectionStatusEvent) { if (e.isConnected) connected = true } }

    /** Conversation: the conversation loads; a typed message goes out over MQTT and the chat server's copy comes back on the user's topic as a sent (no longer pending) message of the screen's list. */
    @Test
    fun sentMessageComesBackThroughTheBroker() {
        Stage.signIn()
        // Subscribed before the activity starts, so a connection event posted during setup is not
        // missed.
        val status = Status().also { EventBus.getDefault().register(it) }
        val app = RuntimeEnvironment.getApplication()
        val intent = ConversationActivity.createIntent(app).putExtra("CC.extra_conversation_id", "c-1").putExtra("CC.extra_agency_name", "Brightside Home Care")
        val controller = Robolectric.buildActivity(ConversationActivity::class.java, intent).setup()
        val screen = controller.get()
        Stage.idleUntil(15_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Waits for the connection and the seeded reply together, so the message is typed only
            // after both are in place.
            status.connected && screen.createViewModel().messages.any { it.text == "Yes, and please bring gloves." }
        }
        // Depth-first search that returns the first EditText in child order, or null when there is
        // none; the !! below then fails the test.
        fun field(v: android.view.View): EditText? = v as? EditText ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { field(g.getChildAt(it)) } }
        val input = field(screen.window.decorView)!!.also { assertEquals("Write a message", it.hint.toString()) }
        input.setText("Running ten minutes late")
        // The send button can be disabled at first, so the tap waits until it is enabled.
        Stage.idleUntil { Stage.find(screen, "Send message").isEnabled }
        Stage.screenshot(screen, File("target/screens/chat-conversation.png"))
        Stage.tap(screen, "Send message")
        Stage.idleUntil(15_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            screen.createViewModel().messages.any { it.text == "Running ten minutes late" && !it.isPending }
        }
        // Unregistered before teardown, so the subscriber does not outlive this test.
        EventBus.getDefault().unregister(status)
        controller.pause().stop().destroy() // leaves the chat: the app disconnects from the broker
    }
}
