/*
 * Wraps Location.distanceBetween for map points: the platform writes the metre distance into a
 * one-slot array, whose value is returned.
 */
package location

import android.location.Location
import com.google.android.gms.maps.model.LatLng

object LocationUtils {
    /** Distance in metres between two points on the earth's surface. */
    fun distanceBetween(from: LatLng, to: LatLng): Float {
        val result = FloatArray(1)
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, result)
        return result[0]
    }
}
