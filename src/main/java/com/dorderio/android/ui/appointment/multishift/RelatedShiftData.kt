/*
 * Wraps one shift as a row item for a related-shifts list, with its client name, contact and a
 * ShiftListener. Shift status strings are mapped to visibility flags, labels and colours. The
 * actionable flag is computed from the status at construction and set through setActionable, so
 * every new item calls the listener's refreshFooter once. Detail clicks go to the listener, while
 * expansion is toggled locally.
 */
package com.dorderio.android.ui.appointment.multishift

import android.content.Context
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.dorderio.android.R
import app.util.DateTimeUtils
import com.dorderio.android.data.model.Shift
import org.joda.time.DateTime

data class RelatedShiftItem(
    val shift: Shift,
    private val clientName: String?,
    val primaryContact: String?,
    private val listener: ShiftListener,
    private var isExpanded: Boolean,
    private val isSelected: Boolean = false,
) : BaseObservable() {
    /**
     * The statuses offered, applied, available, assigned and unapplied are actionable, and the
     * result is also pushed through setActionable.
     */
    private var isActionable =
        when (shift.status) {
            "offered",
            "applied",
            "available",
            "assigned",
            "unapplied",
            -> {
                true
            }

            else -> false
        }.also {
            setActionable(it)
        }

    @Bindable
    fun isContactShown(): Boolean {
        // Hidden for "available" shifts even when a contact is present.
        return primaryContact != null && shift.status != "available"
    }

    fun getStartTime(): DateTime {
        return shift.start
    }

    @Bindable
    fun isKnownStatus(): Boolean {
        return when (shift.status) {
            "offered",
            "applied", "available", "assigned",
            "declined", "unapplied", -> true

            else -> false
        }
    }

    /**
     * Several statuses share the invited label. For "assigned", the on-time label is used only
     * while now is strictly between start and end, so a 9:00–17:00 shift shows on time at 12:00
     * and confirmed at 18:00. Any other status gives null.
     */
    fun getStatusLabel(ctx: Context): String? =
        when (shift.status) {
            "applied" -> ctx.getString(R.string.text_shift_status_pending)
            "offered" -> ctx.getString(R.string.text_shift_status_invited)
            "declined" -> ctx.getString(R.string.text_shift_status_declined)
            "available" -> ctx.getString(R.string.text_shift_status_invited)
            "unapplied" -> ctx.getString(R.string.text_shift_status_invited)
            "cancelled" -> ctx.getString(R.string.text_shift_status_cancelled)
            "assigned" -> {
                val now = DateTime.now()
                if (now.isAfter(shift.start) && now.isBefore(shift.end)) {
                    ctx.getString(R.string.text_shift_status_on_time)
                } else {
                    ctx.getString(R.string.text_shift_status_confirmed)
                }
            }

            "conflict" -> ctx.getString(R.string.text_shift_status_conflict)
            else -> null
        }

    /**
     * Unlisted statuses, such as declined or cancelled, fall back to light gray.
     */
    @ColorInt
    fun getStatusColor(ctx: Context): Int =
        ContextCompat.getColor(
            ctx,
            when (shift.status) {
                "offered", "available", "unapplied" -> R.color.orange
                "applied" -> R.color.text_secondary
                "assigned" -> R.color.alert_line
                else -> R.color.light_gray
            },
        )

    @Bindable
    fun isActionable() = isActionable

    /**
     * Notifies binding id 276 and then asks the listener to refresh the footer, so the footer also
     * refreshes on each call after construction.
     */
    fun setActionable(value: Boolean) {
        isActionable = value

        notifyPropertyChanged(276)

        this.listener.refreshFooter()
    }

    /**
     * Unlike isActionable, this includes declined and excludes assigned.
     */
    fun canRespond(): Boolean {
        return shift.status == "offered" ||
            shift.status == "available" ||
            shift.status == "applied" ||
            shift.status == "unapplied" ||
            shift.status == "declined"
    }

    @Bindable
    fun getTimeRange(): String? {
        return DateTimeUtils.formatShiftWithPattern(
            shift,
            " - ",
            "h:mma",
        )
    }

    @Bindable
    fun getDateLabel(): String? = DateTimeUtils.formatLocalized(shift.start, "EEEE, d MMM")

    @Bindable
    fun isExpanded() = isExpanded

    fun onDetailsClicked() {
        listener.onShiftAction(shift)
    }

    /**
     * Changes only local state and notifies id 121, without informing the listener.
     */
    fun toggleExpanded() {
        isExpanded = !isExpanded

        notifyPropertyChanged(121)
    }

    @Bindable
    fun isSelected() = isSelected

    interface ShiftListener {
        fun onShiftAction(shift: Shift)
        fun refreshFooter()
    }

    @Bindable
    fun isStatusTracked(): Boolean {
        // Accepts the same six statuses as isKnownStatus.
        return when (shift.status) {
            "offered",
            "applied",
            "available",
            "assigned",
            "declined",
            "unapplied",
            -> true
            else -> false
        }
    }

    fun hasInvitationNotes(): Boolean {
        // Null, empty or whitespace-only notes give false.
        return shift.invitationNotes?.isNotBlank() == true
    }

    @Bindable
    fun getInvitationNotes(): String? = shift.invitationNotes

    @Bindable
    fun getService(): String? = shift.service
}
