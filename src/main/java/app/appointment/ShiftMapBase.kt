/*
 * Resolves a shift's street and city to map coordinates for map screens built on this view model;
 * subclasses supply the readiness flag and the shift list. The lookup returns null when there is
 * no address, and falls back to 0,0 when there is no match or an IOException.
 */
package app.appointment

import android.content.Context
import android.location.Geocoder
import com.dorderio.android.data.model.Shift
import com.google.android.gms.maps.model.LatLng
import java.io.IOException
import shiftmap.ItemPresenter
import timber.log.Timber
import ui.base.BaseViewModel

abstract class ShiftMapBase : BaseViewModel() {

    val stateHolder = ItemPresenter()

    abstract val isReady: Boolean
    abstract val shiftList: List<Shift>?

    fun geocodeShift(shift: Shift?, context: Context): LatLng? {
        // Both a null shift and a shift without an address give null, so callers can tell "nothing
        // to place" apart from the 0,0 fallback.
        if (shift?.address == null) return null

        var latLng: LatLng

        val geocoder = Geocoder(context)

        try {
            // Asks for one match only; a null street or city is still put into the query as the
            // text "null".
            val list = geocoder.getFromLocationName(
                "${shift.address?.street}, ${shift.address?.city}", 1
            )

            println(list)

            if (list != null && list.isNotEmpty()) {
                val address = list[0]
                latLng = LatLng(address.latitude, address.longitude)
            } else {
                // Handle the case where no results were found
                latLng = LatLng(0.0,  0.0)
            }
        } catch (e: IOException) {
            // Handle the exception
            Timber.e("APPOINTMENT_DATA " + e.message)
            // An I/O failure also gives 0,0, so that value stands for both "no match" and "lookup
            // failed".
            latLng = LatLng(0.0,  0.0)
        }
        return latLng
    }
}
