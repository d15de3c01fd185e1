/*
 * Opens the inbox and finds an announcement row, then taps it and checks that the detail intent
 * carries notification id n-3. It builds the detail activity from that intent and checks the
 * announcement text. Tapping the "Details" link must send a VIEW intent with the link as its data.
 */
package notifications

import android.content.Intent
import android.view.View
import app.routing.Screen
import com.dorderio.android.ui.notifications.NotificationActivity
import com.dorderio.android.ui.notifications.NotificationsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import profile.signedInWithProfile
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File
import testing.AppTest
import testing.Stage

/** An announcement tapped in the inbox opens its detail; its link opens in the browser. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotificationDetailTest : AppTest() {
    @Test
    fun announcementDetailOpensItsLink() {
        signedInWithProfile()
        val app = RuntimeEnvironment.getApplication()
        val inbox = Robolectric.buildActivity(NotificationsActivity::class.java, Screen.NOTIFICATIONS.getIntent(app)).setup().get()
        val list = inbox.binding.recyclerView
        var row: View? = null
        Stage.idleUntil {
            // Only rows currently attached to the list are searched.
            row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "Harbor Care Partners" in Stage.texts(it) }
            // If the row is not attached yet, the list jumps to its last item, where the older
            // announcement sits. An empty adapter is left alone until items arrive.
            row != null || run { list.adapter?.let { if (it.itemCount > 0) list.scrollToPosition(it.itemCount - 1) }; false }
        }
        Stage.tap(row!!, "Harbor Care Partners")
        val detailIntent = Stage.nextScreenPastLock()
        assertEquals("n-3", detailIntent.getStringExtra("CC.extra_notification_id"))
        // Robolectric records started activities without creating them, so the detail screen is
        // built here from the recorded intent.
        val detail = Robolectric.buildActivity(NotificationActivity::class.java, detailIntent).setup().get()
        Stage.idleUntil { true }
        val shown = Stage.texts(detail)
        // The shown texts are passed as the failure message, so a failing run prints what the
        // screen actually showed.
        assertTrue(shown.toString(), shown.contains("Holiday shifts pay time and a half this month."))
        Stage.screenshot(detail, File("target/screens/notification-detail.png"))
        Stage.tap(detail, "Details")
        val browser = Stage.nextScreen()
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // The link goes out as a plain ACTION_VIEW intent; no browser runs in the test.
        assertEquals("https://example.com/holiday", browser.dataString)
    }
}
