/*
 * Exposes one shift group to data binding as display strings, a selection flag and a status, and
 * passes item clicks to the listener given at construction.
 */
package app.shift.viewmodel

import android.content.Context
import androidx.databinding.BaseObservable
import app.androidutil.formatDuration
import com.dorderio.android.R.string as StringRes
import app.util.DateTimeUtils
import com.dorderio.android.data.model.ShiftGroup

class ShiftGroupViewModel2(
    private val shiftGroup: ShiftGroup,
    private val selected: Boolean,
    private var listener: ShiftGroupListener,
) : BaseObservable() {

    /**
     * Three shifts give the localized count text for 3. A single shift gives its address joined
     * with commas. No shifts, or one shift without an address, give null.
     */
    fun getShiftSummary(context: Context): String? {
        val shiftsCount: Int = shiftGroup.shifts.size
        var originShift: String? = null
        if (shiftsCount > 1) {
            originShift = context.getString(StringRes.shifts_count, shiftsCount)
        } else {
            val shift = shiftGroup.shifts.firstOrNull()
            if (shift != null && shift.address != null) {
                originShift = shift.address.toString(", ", false, true)
            }
        }
        return originShift
    }

    fun isSelected(): Boolean = selected

    fun getStatus(): String? = shiftGroup.status

    /**
     * Built from the start's weekday, abbreviated month and day, then the start and end times
     * joined by a dash.
     */
    fun getDateRangeText(): String {
        return "${DateTimeUtils.formatLocalized(shiftGroup.start, "EEEE, MMM d")} / " +
                "${DateTimeUtils.formatShortTime(shiftGroup.start)} - " +
                DateTimeUtils.formatShortTime(shiftGroup.end)
    }

    fun getDurationText(context: Context): String =
        context.getString(
            StringRes.duration_label,
            formatDuration(shiftGroup.durationMinutes, context)
        )

    fun onItemClick() {
        listener.onShiftGroupClicked(shiftGroup)
    }

    interface ShiftGroupListener {
        fun onShiftGroupClicked(shiftGroup: ShiftGroup)
    }
}
