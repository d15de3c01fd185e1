/*
 * Data-binding model for one shift group card. It exposes status flags and formatted texts, all
 * computed on demand from the current group. Setting the group or hiding the card calls
 * notifyChange, so bound views re-read every getter. Checks that depend on time read the current
 * clock at the moment they are called. They are not refreshed when time passes unless some change
 * notification is raised.
 */
package app.shift.ui

import android.content.Context
import androidx.databinding.BaseObservable
import app.androidutil.formatDuration
import com.dorderio.android.R
import app.util.DateTimeUtils
import com.dorderio.android.data.model.ShiftGroup
import org.joda.time.DateTime
import java.util.Locale

class ShiftGroupViewModel2 : BaseObservable() {

    /**
     * Replacing the group notifies every binding, and a null group makes most getters return null,
     * false or empty text.
     */
    var shiftGroup: ShiftGroup? = null
        set(value) {
            field = value
            this.notifyChange()
        }
    /**
     * Used as the id only while no group is set.
     */
    var fallbackId: Int? = null
    var visible: Boolean = true

    fun getId() = shiftGroup?.id ?: fallbackId
    fun isEmpty() = shiftGroup == null
    fun isVisible() = visible

    fun hide() {
        visible = false
        this.notifyChange()
    }

    fun isEnded(): Boolean {
        return shiftGroup?.let {
            val now = DateTime.now()
            return now.isAfter(it.end)
        } ?: false
    }

    fun isClosed(): Boolean  {
        return shiftGroup?.let {
            // For example, an "available" group whose end has passed is closed. An "assigned"
            // group past its end is not closed, and a "cancelled" group is always closed.
            if(("assigned" != it.status && isEnded()) || "cancelled" == it.status) {
                return true
            } else {
                return false
            }
        } ?: false
    }

    fun isSelectable() = shiftGroup?.let {
        "available" == it.status || "offered" == it.status || "declined" == it.status || "conflict" == it.status
    } ?: false

    /**
     * Elvis binds tighter than ||, so each status check falls back to false on its own before the
     * two are combined.
     */
    fun isOfferedOrApplied() = shiftGroup?.status?.equals("offered")
            ?: false || shiftGroup?.status?.equals("applied") ?: false

    /**
     * Only "assigned" is ever remapped by getDisplayStatus, so this is true exactly when the raw
     * status is "applied".
     */
    fun isApplied() = "applied" == getDisplayStatus()

    fun isNotConflicting() = shiftGroup?.let { it.status != "conflict" } ?: false

    fun getAgencyLogoUrl() = shiftGroup?.shifts?.firstOrNull()?.agency?.logoUrl
    fun getAgencyName() = shiftGroup?.shifts?.firstOrNull()?.agency?.name

    fun getTimeRange(): String? {
        return shiftGroup?.let {
            DateTimeUtils.formatShortTime(it.start) + " - " + DateTimeUtils.formatShortTime(it.end)
        }
    }

    fun getDateLabel(): String? {
        return shiftGroup?.run {
            DateTimeUtils.formatLocalized(start, "EEE MMM d")
        }
    }

    fun getServicesText() = shiftGroup?.services?.joinToString()

    fun getEnd() = shiftGroup?.end

    /**
     * An assigned group shows "inProgress" only while the current time lies strictly between its
     * start and end. All other statuses pass through unchanged.
     */
    fun getDisplayStatus(): String? {
        return shiftGroup?.let {
            if ("assigned" == it.status) {
                val now = DateTime.now()
                if (now.isAfter(it.start) && now.isBefore(it.end)) {
                    return "inProgress"
                }
            }
            return it.status
        }
    }

    fun summarize(context: Context): String? {
        return shiftGroup?.let {
            val shiftsCount = it.shifts.size
            val dateLabel =
                DateTimeUtils.formatLocalized(it.start, "EEEE, MMM d yyyy", false)
            val durationText =
                formatDuration(it.durationMinutes, context)
            val commuteDurationText =
                formatDuration(it.totalCommuteMinutes, context)
            // The commute method comes only from the first shift's commute to the next shift. Any
            // unrecognised or missing method yields an empty string, which the summary still
            // receives.
            var commuteMethod =
                when (it.shifts.firstOrNull()?.commuteToNextShift?.method) {
                    "public" -> context.getString(R.string.commute_public)
                    "walking" -> context.getString(R.string.commute_walking)
                    "driving" -> context.getString(R.string.commute_driving)
                    else -> ""
                }
            context.getString(
                R.string.shift_group_summary,
                shiftsCount,
                dateLabel,
                durationText,
                commuteDurationText,
                commuteMethod.lowercase(Locale.ROOT)
            )
        }
    }

    fun getStatusMessage(context: Context): String {
        shiftGroup?.let {
            val shifts = it.shifts ?: return ""
            val shiftsCount = shifts.size
            // Only "offered" satisfies both checks, because it is the one status in both sets, so
            // an offered group gets an empty message here.
            if (isSelectable() && isOfferedOrApplied()) {
                return ""
            }

            // For "available", "declined" or "conflict", the message shows the shift count as
            // text.
            if (isSelectable()) {
                return context.getString(R.string.shift_group_available_count, shiftsCount.toString())
            }

            if (isOfferedOrApplied()) {
                return if ("applied" == getDisplayStatus()) {
                    context.getString(R.string.shift_group_applied)
                } else {
                    context.getString(R.string.shift_group_offered_count, shiftsCount.toString())
                }
            }
            return ""
        }
        return ""
    }
}
