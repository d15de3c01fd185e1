/*
 * Returns a freshly inflated shiftInfoWindow layout from e for any marker without reading the
 * marker, and returns null from c.
 */
package app.appointment

import O6.c_2
import Q6.e_2
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.dorderio.android.R.layout as Layouts

class ShiftInfoWindowAdapter(private val context: Context) : c_2.b_2 {

    override fun e(marker: e_2): View {
        return LayoutInflater.from(context).inflate(Layouts.shiftInfoWindow, null)
    }

    override fun c(marker: e_2): View? {
        return null
    }
}
