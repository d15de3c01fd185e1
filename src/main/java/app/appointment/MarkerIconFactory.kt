/*
 * Builds the icon for a numbered marker. It picks one of three layouts from the selection and
 * unavailability flags, inflates that layout and fills in its number label. It then calls e(null)
 * and g(view) on iconGenerator, reads c() and wraps the result through c_2.a.
 */
package app.appointment

import Q6.c_2
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.dorderio.android.R.layout as Layouts
import com.dorderio.android.R.id as ViewIds
import t9.b_2

class MarkerIconFactory(private val context: Context) {

    private val iconGenerator = b_2(context)

    fun createMarkerIcon(
            number: Int,
            isDirty: Boolean,
            isSelected: Boolean,
            isUnavailability: Boolean
    ): Q6.b_2 {
        
        // Selection is checked first, so an item that is both selected and unavailable gets
        // selectedMarker.
        val layoutId = when {
            isSelected -> Layouts.selectedMarker
            isUnavailability -> Layouts.unavailableMarker
            else -> Layouts.defaultMarker
        }
        val view = LayoutInflater.from(context).inflate(layoutId, null)
        // The label is one-based: number 0 shows as "1". When isDirty is false, the label is set
        // to null.
        val text = if (isDirty) "${number + 1}" else null

        // Unavailable markers never have their label set, even when they also use the
        // selectedMarker layout.
        if (isUnavailability.not()) {
            view.findViewById<TextView>(ViewIds.markerNumber).text = text
        }

        iconGenerator.e(null)
        iconGenerator.g(view)

        return c_2.a(iconGenerator.c())
    }
}
