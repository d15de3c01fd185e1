/*
 * Wraps one shift for data binding, deriving address, date, duration and status texts from it each
 * time they are read, and passes clicks to an optional listener. Replacing the shift refreshes
 * every bound property. The expanded, highlighted and pinned flags each notify only their own
 * property id. Most derived values are null or false while no shift is set.
 */
package app.shift.viewmodel

import androidx.databinding.BaseObservable
import app.util.DateTimeUtils
import com.dorderio.android.data.model.Shift
import org.joda.time.DateTime
import org.joda.time.Minutes
import java.text.DecimalFormat

class ShiftItemViewModel : BaseObservable {

    /**
     * notifyChange makes bindings re-read all properties, because nearly every getter below is
     * derived from the shift.
     */
    var shift: Shift? = null
        set(shift) {
            field = shift
            notifyChange()
        }
    var hideTime = false
        private set
    var isExpanded = false
        set(expanded) {
            field = expanded
            notifyPropertyChanged(35)
        }
    var isHighlighted = false
        set(highlighted) {
            field = highlighted
            notifyPropertyChanged(127)
        }

    var isPinned = false
        set(pinned) {
            field = pinned
            notifyPropertyChanged(146)
        }
    private var listener: ShiftActionListener? = null

    constructor(shift: Shift, listener: ShiftActionListener?) : super() {
        this.shift = shift
        this.listener = listener
    }

    constructor(
        shift: Shift,
        hideTime: Boolean,
        listener: ShiftActionListener?
    ) : super() {
        this.shift = shift
        this.hideTime = hideTime
        this.listener = listener
    }

    /**
     * Leaves the shift null until it is assigned later, so derived texts stay null until then.
     */
    constructor(listener: ShiftActionListener?) : super() {
        this.listener = listener
    }

    val isAssigned: Boolean
        get() = "assigned" == shift?.status

    val isCompactAddress: Boolean
        get() {
            return false
        }

    val isApplied: Boolean
        get() = "applied" == shift?.status

    val hasGroup: Boolean
        get() = shift?.groupId != null

    val isUnavailable: Boolean
        get() = shift?.isUnavailability() ?: false

    fun onShiftClicked() {
        // Clicks are ignored when either the shift or the listener is missing.
        if (shift != null && listener != null) {
            listener!!.onShiftAction(shift!!)
        }
    }

    val addressText: String?
        get() {
            if ((shift != null)) {
                if (shift!!.address != null) {
                    return shift!!.address.toString(", ", isCompactAddress, true)
                }
            }
            return null
        }

    val formattedAddress: String?
        get() {
            if ((shift != null)) {
                if (shift!!.address != null) {
                    // The second argument is true for any status other than assigned or
                    // inProgress.
                    return shift!!.address.toString(
                        " ",
                        "assigned" != shift!!.status && "inProgress" != shift!!.status
                    )
                }
            }
            return null
        }

    val startDateText: String?
        get() {
            return if (shift == null) null else DateTimeUtils.formatLocalized(
                shift!!.start,
                "EEEE, MMM d yyyy",
                false
            )
        }

    val durationHours: String?
        get() {
            if (shift != null) {
                // Whole minutes between start and end, divided by 60 and shown with at most two
                // decimals: 90 minutes gives 1.5 and 100 minutes gives 1.67.
                return DecimalFormat("#.##").format(
                    Minutes.minutesBetween(shift!!.start, shift!!.end)
                        .minutes.toDouble() / (60)
                )
            }
            return null
        }

    val startTime: DateTime?
        get() {
            return if (shift == null) null else shift!!.start
        }

    val displayStatus: String?
        get() {
            if (shift == null) {
                return null
            }
            var status = shift!!.status
            // Any status other than assigned reads as cancelled once the current time is past the
            // shift end. This is checked against the clock on every read, so the text can change
            // without the shift changing.
            if ("assigned" != status) {
                val now: DateTime = DateTime.now()
                if (now.isAfter(shift!!.end)) {
                    status = "cancelled"
                }
            }
            return status
        }

    val shiftLabel: String?
        get() {
            return DateTimeUtils.formatShiftRange(shift)
        }

    interface ShiftActionListener {
        fun onShiftAction(shift: Shift)
    }
}
