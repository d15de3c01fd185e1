/*
 * Defines the two kinds of row in the shift group list. A header row shows a shift's ordinal and
 * the commute that leads into it. A data row formats one shift's status, times, address and
 * contact for data binding. Both extend BaseObservable, and only the data row holds mutable state:
 * its expanded flag, which toggleExpanded flips and announces. Data rows pass contact and select
 * taps to the ShiftActionListener given to them when they are built.
 */
package com.dorderio.android.ui.appointment.shiftgroup

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import com.dorderio.android.data.model.Commute
import com.dorderio.android.data.model.Shift
import app.binding2.DateRange2
import app.androidutil.formatClientName
import app.androidutil.formatDuration
import app.androidutil.getOrdinalText
import com.dorderio.android.R.color as ColorRes
import app.di.ResourceIdsGroupA
import com.dorderio.android.R.string as StringRes
import app.util.DateTimeUtils
import java.util.Locale

/**
 * Sealed, so the list can only hold header and data rows.
 */
sealed class ShiftListItem : BaseObservable() {
    data class ShiftHeaderItem(private val index: Int, private val shift: Shift,
    private val commuteToThisShift: Commute?): ShiftListItem() {

        /**
         * index is zero-based, so the first header gets the ordinal text for 1.
         */
        fun getHeaderTitle(context: Context): String {
            return context.getString(StringRes.shift_header_title, getOrdinalText(index + 1, context))
        }

        fun hasCommute(): Boolean = commuteToThisShift != null

        /**
         * Null without a commute. Otherwise it is the short start and end times joined by " - ".
         */
        val commuteTimeRange: String?
            get() = if (commuteToThisShift != null) {
                "${DateTimeUtils.formatShortTime(commuteToThisShift.start)} - ${DateTimeUtils.formatShortTime(commuteToThisShift.end)}"
            } else null

        fun getCommuteIcon(context: Context): Drawable? {
            // Only "driving" and "public" have their own icons. "walking", unknown methods and a
            // missing commute all get the walking icon.
            val drawableRes = when (commuteToThisShift?.method) {
                "driving" -> ResourceIdsGroupA.ic_commute_driving
                "public" -> ResourceIdsGroupA.ic_commute_public
                else -> ResourceIdsGroupA.ic_commute_walking
            }
            return ContextCompat.getDrawable(context, drawableRes)
        }

        /**
         * 获取交通方式标签
         */
        fun getCommuteLabel(context: Context): String? {
            if (commuteToThisShift == null) return null
            // An unknown method gives empty text, so the label is just the duration followed by a
            // space.
            val commuteText = when (commuteToThisShift.method) {
                "driving" -> context.getString(StringRes.commute_driving)
                "walking" -> context.getString(StringRes.commute_walking)
                "public" -> context.getString(StringRes.commute_public_transport)
                else -> ""
            }
            // Lowercases with the first app locale set through AppCompatDelegate, or with the
            // device default when none is set.
            val locale = AppCompatDelegate.getApplicationLocales().get(0) ?: Locale.getDefault()
            return "${formatDuration(commuteToThisShift.minutes, context)} ${commuteText.lowercase(locale)}"
        }
    }

    data class ShiftDataItem(
        val shift: Shift,
        private val listener: ShiftActionListener,
        private var isExpanded: Boolean
    ): ShiftListItem() {

        fun getStatusText(context: Context): String? {
            // "offered", "unapplied" and "available" share one label. Any status not listed gives
            // null.
            return when (shift.status) {
                "offered", "unapplied", "available" -> context.getString(StringRes.shift_status_available)
                "applied" -> context.getString(StringRes.shift_status_applied)
                "assigned" -> context.getString(StringRes.shift_status_assigned)
                "conflict" -> context.getString(StringRes.shift_status_conflict)
                "cancelled" -> context.getString(StringRes.shift_status_cancelled)
                "declined" -> context.getString(StringRes.shift_status_declined)
                "inProgress" -> context.getString(StringRes.shift_status_in_progress)
                else -> null
            }
        }

        /**
         * 获取状态颜色
         */
        fun getStatusColor(context: Context): Int {
            // Only the available group, "applied" and "assigned" get their own colours. Every
            // other status, including "inProgress", uses the default colour.
            val colorRes = when (shift.status) {
                "offered", "unapplied", "available" -> ColorRes.shift_status_available
                "applied" -> ColorRes.shift_status_applied
                "assigned" -> ColorRes.shift_status_assigned
                else -> ColorRes.shift_status_default
            }
            return ContextCompat.getColor(context, colorRes)
        }

        val timeRange: String
            get() = "${DateTimeUtils.formatShortTime(shift.start)} - ${DateTimeUtils.formatShortTime(shift.end)}"

        val isAssignedOrInProgress: Boolean
            get() = shift.status ==  "assigned" || shift.status == "inProgress"

        /**
         * Needs a primary contact, and a status other than "available". "offered" and "unapplied"
         * still allow the contact to be shown.
         */
        fun canShowContact(): Boolean = hasPrimaryContact && shift.status != "available"

        val primaryContactName: String?
            get() = "${shift.primaryContact?.firstName} ${shift.primaryContact?.lastName}"

        val hasPrimaryContact: Boolean
            get() = shift.primaryContact != null

        fun getInvitationNotes() : String? {
            return shift.invitationNotes;
        }

        fun getHasInvitationNotes() : Boolean {
            // Blank notes count as no notes, the same as null.
            return !shift.invitationNotes.isNullOrBlank();
        }

        val dateRange: DateRange2
            get() = DateRange2(shift.start, shift.end)

        // 提供原始性别数据
        val clientGender: String?
            get() = shift.client?.gender

        /**
         * Assigned or in-progress shifts show the full address split over lines. Any other status
         * shows only the city and zip, separated by a space.
         */
        val addressText: String?
            get() = when {
                shift.status ==  "assigned" || shift.status == "inProgress" -> {
                    shift.address?.toString("\n", false, true)
                }
                else -> {
                    "${shift.address?.city} ${shift.address?.zip}"
                }
            }

        val shiftTitle: String?
            get() = shift.formatClientName()

        /**
         * rebuildList reads this flag to carry expanded state over into newly built rows.
         */
        fun isExpanded() = isExpanded

        fun onContactClick() {
            listener.onConversationRequested(shift)
        }

        fun onSelectClick() {
            listener.onShiftSelected(shift)
        }

        /**
         * Flips the flag and notifies binding, so the bound view updates without the list being
         * rebuilt.
         */
        fun toggleExpanded() {
            isExpanded = !isExpanded
            notifyPropertyChanged(121)
        }

        /**
         * Implemented by ShiftGroupViewModel, which passes itself into every data row it creates.
         */
        interface ShiftActionListener {
            fun onConversationRequested(shift: Shift)
            fun onShiftSelected(shift: Shift)
        }
    }


}
