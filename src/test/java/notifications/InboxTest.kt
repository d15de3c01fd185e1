/*
 * Opens the notifications activity for a user whose profile is already known. It waits until the
 * list has more than one row and the backend's notification n-1 is marked read in the repository.
 * It then taps the newest row, a shift offer, and expects the appointment screen after the start's
 * passcode screen.
 */
package notifications

import androidx.recyclerview.widget.RecyclerView
import app.routing.Screen
import com.dorderio.android.ui.appointment.AppointmentActivity
import com.dorderio.android.ui.notifications.NotificationsActivity
import org.junit.Assert.assertEquals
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

/** The inbox opened from the feed lists the notifications, marks them read, and a tapped shift offer opens the shift. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InboxTest : AppTest() {
    @Test
    fun inboxListsMarksReadAndOpensShift() {
        // The repository is kept so the test can check the read state of n-1.
        val repository = signedInWithProfile()
        val app = RuntimeEnvironment.getApplication()
        val inbox = Robolectric.buildActivity(NotificationsActivity::class.java, Screen.NOTIFICATIONS.getIntent(app)).setup().get()
        val list = inbox.binding.recyclerView
        // Rows only appear after the notifications load. The read mark is checked through the
        // repository, not through the row's look.
        Stage.idleUntil { list.childCount > 1 && repository.getNotification("n-1")?.isUnread == false }
        val row = list.getChildAt(0) // the newest: a shift offer
        assertEquals("Brightside Home Care", Stage.texts(row).first())
        Stage.screenshot(inbox, File("target/screens/inbox.png"))
        Stage.tap(row, "Brightside Home Care")
        // nextScreenPastLock is used because the tap may first go through the passcode lock.
        assertEquals(AppointmentActivity::class.java.name, Stage.nextScreenPastLock().component!!.className)
    }
}
