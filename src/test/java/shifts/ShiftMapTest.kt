/*
 * Tests the map on a shift's detail screen with two Robolectric shadows. One reports Play services
 * as present; the other answers the last-location call with the LocationManager's last GPS
 * location, so the location the test simulates reaches the map. openShiftMap builds
 * AppointmentActivity for shift 7003 and keeps the c_2 handed to the fragment's callback. The
 * tests then assert on its markers and on e().b().e after performMyLocationButtonClick. The
 * expandsMap extension, also used by MultiShiftTest, taps "Expand map" and compares the visible
 * height with the height before the tap.
 */
package shifts

import O6.c_2
import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.dorderio.android.ui.appointment.AppointmentActivity
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import shiftmap.ShiftMapFragment
import testing.AppTest
import testing.Stage

/** The shift detail's map marks the shift's place; "Expand map" grows it over the window, and its my-location button brings the user's position into view with it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [MatchingShiftsTest.PlayServicesPresent::class, ShiftMapTest.FusedLocation::class])
class ShiftMapTest : AppTest() {
    /** The device's Play services location service, which no sandbox carries: its last fix is the device's GPS fix. */
    @Implements(className = "com.google.android.gms.internal.location.zzbp")
    class FusedLocation {
        /**
         * Tasks.forResult gives an already-completed task. With no simulated GPS location the
         * result is null, the case the second test covers.
         */
        @Implementation
        fun getLastLocation(): Task<Location> = Tasks.forResult(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java).getLastKnownLocation(LocationManager.GPS_PROVIDER))
    }

    /**
     * A getter, so each use reads the running test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The exact position the shift's single marker must have.
     */
    private val shift = LatLng(40.8075, -73.9461)

    /** Opens shift 7003's detail, with location allowed, once its map has placed its markers. */
    private fun openShiftMap(): Pair<AppointmentActivity, c_2> {
        val screen = Robolectric.buildActivity(AppointmentActivity::class.java, AppointmentActivity.createIntent(app).putExtra("CC.extra_shift_id", 7003)).setup().get()
        var map: c_2? = null
        // single() fails if the screen has no ShiftMapFragment or more than one; the lambda stores
        // the c_2 it receives in map.
        screen.supportFragmentManager.fragments.filterIsInstance<ShiftMapFragment>().single().y { map = it }
        // The fragment places its markers half a second after the map and the shift are both there.
        Stage.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); map?.markers?.isNotEmpty() == true }
        return screen to map!!
    }

    @Test
    fun marksTheShiftAndTheUser() {
        Stage.signIn()
        // Granted before the screen is built, so its first permission check already passes.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // About 0.06 degrees south and 0.04 degrees west of the shift, so the two points differ.
        val user = Location(LocationManager.GPS_PROVIDER).apply { latitude = 40.7484; longitude = -73.9857; time = System.currentTimeMillis() }
        // The simulated location becomes the GPS provider's last known location, which the
        // FusedLocation shadow returns.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(user)
        val (screen, map) = openShiftMap()
        // Exactly one marker, whose a() must equal the shift's LatLng.
        assertEquals(listOf(shift), map.markers.map { it.a() })
        // The map box shows on the window, above the shift's details.
        val box = screen.findViewById<android.view.View>(com.dorderio.android.R.id.fragment_holder)
        box.requestRectangleOnScreen(android.graphics.Rect(0, 0, box.width, box.height), true)
        Stage.idleUntil { true }
        assertTrue(box.height > 0 && box.getGlobalVisibleRect(android.graphics.Rect()))
        Stage.screenshot(screen, File("target/screens/shift-map.png"))

        // The map is expanded, and shift-map-expanded.png saved, before the my-location tap.
        screen.expandsMap(box, "shift-map-expanded")
        map.performMyLocationButtonClick()
        val here = LatLng(user.latitude, user.longitude)
        // Waits until e().b().e contains the user's point; the next line then requires it to
        // contain the shift's point too.
        Stage.idleUntil { map.e().b().e.contains(here) }
        assertTrue(map.e().b().e.contains(shift))
    }

    /** A device with no fix yet: the my-location button leaves the shift in view. */
    @Test
    fun myLocationWithoutAFixKeepsTheShiftInView() {
        Stage.signIn()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val (_, map) = openShiftMap()
        // No location was simulated here, so the last-location task completes with null.
        map.performMyLocationButtonClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // After a second of looper time, the shift's point must still be contained.
        assertTrue(map.e().b().e.contains(shift))
    }
}

/** "Expand map" grows the map [map] over the window's content: it shows taller than before; saves the picture [name]. */
fun android.app.Activity.expandsMap(map: android.view.View, name: String) {
    // Height in pixels before the tap. For example, a 600 px map must show more than 600 px
    // afterwards.
    val collapsed = map.height
    Stage.tap(this, "Expand map")
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the map's expansion
    Stage.screenshot(this, File("target/screens/$name.png"))
    val shown = android.graphics.Rect()
    // getGlobalVisibleRect returns false when no part of the map is on screen, which fails the
    // assertion before the heights are compared.
    assertTrue(map.getGlobalVisibleRect(shown) && shown.height() > collapsed)
}
