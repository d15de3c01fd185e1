/*
 * Robolectric tests of the help-center chat built on the HubSpot mobile SDK, checked against
 * Stage.hubspot, whose URL, chat metadata and tokens the tests read. They cover three cases:
 * opening the chat from the chat tab, a help-chat push turned into a notification, and a new
 * Firebase token being registered. The chatPage helper turns a launch intent into the URL that the
 * chat's web view loaded.
 */
package chat

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import app.routing.Screen
import com.dorderio.android.data.fcm.FcmService
import com.dorderio.android.ui.landing.LandingActivity
import com.google.firebase.messaging.FirebaseMessaging
import com.hubspot.mobilesdk.HubspotWebActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import testing.AppTest
import testing.Stage

/** Help-center chat and the help-chat SDK's push token. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class HelpChatTest : AppTest() {
    /**
     * Fails unless the intent targets HubspotWebActivity. It then starts that activity and expects
     * the WebView as the first child of the content root; any other view fails the cast.
     */
    private fun chatPage(next: Intent): Uri {
        assertEquals(HubspotWebActivity::class.java.name, next.component?.className)
        val chat = Robolectric.buildActivity(HubspotWebActivity::class.java, next).setup().get()
        return Uri.parse(shadowOf(chat.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView).lastLoadedUrl)
    }

    /** The chat tab's help button opens the help-center chat on the portal's chat page and uploads the chat's device metadata. */
    @Test
    fun helpButtonOpensHelpCenterChat() {
        // Evaluated first, before sign-in, only for its effect; the value is not used here.
        Stage.hubspot
        Stage.signIn()
        val screen = Robolectric.buildActivity(LandingActivity::class.java, Screen.LANDING_CHAT.getIntent(RuntimeEnvironment.getApplication())).setup().get()
        val tab = { screen.supportFragmentManager.fragments.first { it is app.chat.ConversationFragment }.requireView() as ViewGroup }
        Stage.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); "Maria Chen" in Stage.texts(tab()) }
        Stage.screenshot(screen, File("target/screens/chat-tab.png"))
        Stage.tap(screen, "Help chat")
        val url = chatPage(Stage.nextScreen())
        // The query string is cut off because it carries per-chat values, such as the chatId read
        // below.
        assertEquals(Stage.hubspot.url() + "mobile-sdk/v1/portals/0000000/chat", url.toString().substringBefore('?'))
        // Passes once the server side holds metadata for the chat id taken from the loaded URL.
        Stage.idleUntil { Stage.hubspot.metadata(url.getQueryParameter("chatId")) != null }
    }

    /** A help-chat push posts a notification that opens the help-center chat on the push's thread. */
    @Test
    fun helpChatPushOpensItsThread() {
        Stage.hubspot
        Stage.signIn()
        val push = Intent("com.google.firebase.MESSAGING_EVENT")
            .putExtra("hs_portal_id", "0000000").putExtra("hs_thread_id", "th-42").putExtra("title", "Support replied")
        // create and then startCommand hand the intent to the service the way the platform starts
        // it, with no flags and start id 1.
        Robolectric.buildService(FcmService::class.java, push).create().startCommand(0, 1)
        Stage.idleUntil { true }
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single fails the test unless exactly one posted notification carries the push's title.
        val posted = shadowOf(manager).allNotifications.single { shadowOf(it).contentTitle == "Support replied" }
        // The last intent saved in the content PendingIntent is what a tap would launch, and it
        // must open the chat page on the push's thread.
        assertEquals("th-42", chatPage(shadowOf(posted.contentIntent).savedIntents.last()).getQueryParameter("threadId"))
    }

    /** A new push token is registered with the help-chat server for the configured portal. */
    @Test
    fun newPushTokenRegistersWithHelpChat() {
        Stage.hubspot
        Stage.signIn()
        val token = FirebaseMessaging.getInstance().token.result
        val intent = Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token)
        // The token intent reaches the service the same way as the push in the previous test.
        Robolectric.buildService(FcmService::class.java, intent).create().startCommand(0, 1)
        // Waits until the server side lists the token under the configured portal.
        Stage.idleUntil { token in Stage.hubspot.tokens("0000000") }
    }
}
