/*
 * Sends chat pushes to the app's push service and reads the posted chat notification from
 * Robolectric's notification manager shadow. Two pushes make the title count up, and sending the
 * notification's delete intent resets the count to a single message.
 */
package notifications

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.dorderio.android.data.fcm.FcmService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTest
import testing.Stage

/** Chat pushes count up in one chat notification; swiping it away starts the count again. */
@RunWith(RobolectricTestRunner::class)
class ChatNotificationDismissTest : AppTest() {
    /**
     * A getter, so the manager comes from the current test's application.
     */
    private val manager get() = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun chatPush(): android.app.Notification {
        // Only the conversationId extra is set; that is enough for the service to treat the push
        // as a chat message.
        val push = Intent("com.google.firebase.MESSAGING_EVENT").putExtra("conversationId", "c-1")
        Robolectric.buildService(FcmService::class.java, push).create().startCommand(0, 1)
        Stage.idleUntil { true }
        // The chat notification is read under id 1, the same id on every push, so each push
        // replaces the one before it.
        return shadowOf(manager).getNotification(1)
    }

    @Test
    fun dismissedChatNotificationRestartsCount() {
        Stage.signIn()
        assertEquals("New message", shadowOf(chatPush()).contentTitle)
        val second = chatPush()
        assertEquals("2 new messages", shadowOf(second).contentTitle)
        // Sending the delete intent directly does what swiping the notification away would do.
        second.deleteIntent.send()
        Stage.idleUntil { true }
        assertEquals("New message", shadowOf(chatPush()).contentTitle)
    }
}
