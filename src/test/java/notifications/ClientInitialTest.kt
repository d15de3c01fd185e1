/*
 * Checks that a client saved with an empty last name gets no last initial, both in an inbox row's
 * display name and in a shift's formatted client name.
 */
package notifications

import app.androidutil.formatClientName
import com.dorderio.android.data.model.Contact
import com.dorderio.android.data.model.Notification
import com.dorderio.android.data.model.NotificationPayload
import com.dorderio.android.data.model.Shift
import com.dorderio.android.ui.notifications.NotificationItemViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A client saved with an empty last name: the inbox row and the shift rows, which show a last initial, show none. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ClientInitialTest {
    @Test
    fun anEmptyLastNameGivesNoInitial() {
        val offer = Notification().apply {
            type = "SHIFT_OFFERED"
            payload = NotificationPayload().apply { clientFirstName = "Ann"; clientLastName = "" }
        }
        // The expected text keeps the space after the first name, with no letter after it.
        assertEquals("Ann ", NotificationItemViewModel(offer, null).clientDisplayName)
        val shift = Shift().apply {
            status = "offered"
            client = Contact().apply { firstName = "Ann"; lastName = "" }
        }
        // The same result comes from formatClientName on an offered shift whose client has an
        // empty last name.
        assertEquals("Ann ", shift.formatClientName())
    }
}
