/*
 * Delivers pushes to the app's push service as Firebase messaging intents and reads the resulting
 * notifications from the notification manager shadow. A shift cancellation push is posted under
 * the shift's id, and its tap intent opens the appointment screen for that shift. A rejected
 * vaccination document push carries no shift and is posted under id 13, with a title that names
 * the agency.
 */
package notifications

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.dorderio.android.data.fcm.FcmService
import com.dorderio.android.ui.appointment.AppointmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTest
import testing.Stage

/** N1/N3: a shift push delivered to the app's push service posts a notification that opens the shift; a rejected vaccination document's push names the agency. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest : AppTest() {
    @Test
    fun shiftPushPostsNotification() {
        Stage.signIn()
        val push = Intent("com.google.firebase.MESSAGING_EVENT")
            .putExtra("shift", "7002").putExtra("locKey", "SHIFT_CANCELLED").putExtra("agencyName", "Brightside Home Care")
        // The arguments to startCommand are the flags, 0, and the start id, 1.
        Robolectric.buildService(FcmService::class.java, push).create().startCommand(0, 1)
        Stage.idleUntil { true }

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The notification id is the shift id taken from the push, so "7002" in the extras gives
        // notification 7002.
        val posted = shadowOf(manager).getNotification(7002)
        assertEquals("Shift cancelled", shadowOf(posted).contentText)
        assertEquals("Brightside Home Care", shadowOf(posted).contentTitle)
        // The shadow keeps the intents the pending intent would start; the last one is the one a
        // tap opens.
        val opens = shadowOf(posted.contentIntent).savedIntents.last()
        assertEquals(AppointmentActivity::class.java.name, opens.component!!.className)
        // A missing extra reads as 0 and fails the check.
        assertEquals(7002, opens.getIntExtra("CC.extra_shift_id", 0))

        val rejected = Intent("com.google.firebase.MESSAGING_EVENT")
            .putExtra("locKey", "VACCINATION_DOCUMENT_REJECTED").putExtra("agencyName", "Harbor Care Partners")
        // A new service with start id 2 carries the second push.
        Robolectric.buildService(FcmService::class.java, rejected).create().startCommand(0, 2)
        Stage.idleUntil { true }
        assertEquals("Harbor Care Partners rejected your vaccination document. Please upload it again.", shadowOf(shadowOf(manager).getNotification(13)).contentTitle)
    }
}
