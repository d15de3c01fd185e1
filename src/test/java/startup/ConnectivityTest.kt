/*
 * Checks that a network drop and return while AppointmentActivity is in the foreground makes the
 * app GET shift 7003 again. The androidx.startup provider is created by hand, the shift loads, and
 * the backend's request count is recorded. Every registered ConnectivityManager callback then gets
 * onLost and onAvailable, and the count must rise. The finally block takes the activity through
 * pause, stop and destroy and idles 800 ms, even when an assertion fails.
 */
package startup

import android.net.ConnectivityManager
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.startup.InitializationProvider
import com.dorderio.android.ui.appointment.AppointmentActivity
import com.dorderio.android.ui.appointment.AppointmentViewModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTest
import testing.Stage
import java.time.Duration

/** Losing and regaining the network in the foreground makes the screen reload its shift from the backend. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // a sandbox apart from the other startup tests: androidx.startup runs once per process, as on a device
class ConnectivityTest : AppTest() {
    @Test
    fun regainedNetworkReloadsTheShift() {
        Stage.signIn()
        val app = RuntimeEnvironment.getApplication()
        // Android creates the manifest's providers at start (androidx.startup starts the process lifecycle); Robolectric does not.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.dorderio.android.androidx-startup")
        val intent = AppointmentActivity.createIntent(app).putExtra("CC.extra_shift_id", 7003)
        val shown = Robolectric.buildActivity(AppointmentActivity::class.java, intent).setup()
        try {
            val vm = ViewModelProvider(shown.get())[AppointmentViewModel::class.java]
            Stage.idleUntil { vm.shiftViewModel?.shift?.service != null }
            // The baseline count of shift loads; the wait below needs any larger number, not a
            // specific one.
            val loads = Stage.backend.served("GET /users/self/shifts/7003")

            val connectivity = app.getSystemService(ConnectivityManager::class.java)
            // Copied with toList, so invoking the callbacks cannot change the collection being
            // iterated.
            val callbacks = shadowOf(connectivity).networkCallbacks.toList()
            assertTrue("the observer watches the network in the foreground", callbacks.isNotEmpty())
            // The network the shadow reports as active is passed to the callbacks.
            val network = connectivity.activeNetwork!!
            // Every callback gets onLost before any gets onAvailable, matching a drop followed by
            // a return.
            callbacks.forEach { it.onLost(network) }
            callbacks.forEach { it.onAvailable(network) }
            Stage.idleUntil { Stage.backend.served("GET /users/self/shifts/7003") > loads } // the view model's restore hook reloads the shift
        } finally { // to the background, as a device leaves it: the process lifecycle stops after its delay
            shown.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        }
    }
}
