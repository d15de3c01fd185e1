/*
 * Holds a list of related shifts, one selected shift and footer counts of requested and declined
 * shifts, and turns them into bindable text for a data-bound view. Setting any of these raises a
 * change notification so bound views re-read the getters. Many getters depend on hasAssignedShift:
 * when any listed shift is "assigned", the full client last name, the apartment and the directions
 * are shown, and otherwise they are shortened or left out. mode selects how getDateRangeText
 * builds its range.
 */
package com.dorderio.android.ui.appointment.multishift

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.dorderio.android.R
import app.util.DateTimeUtils
import com.dorderio.android.data.model.Shift
import org.joda.time.DateTime

class MultiShiftViewModel2 : BaseObservable() {


    /**
     * Replacing the list clears the initial flag and notifies binding id 166 so bound views
     * refresh.
     */
    var shifts: List<Shift>? = null
        set(shifts) {
            field = shifts
            initial = false

            notifyPropertyChanged(166)
        }
    var shift: Shift? = null
        set(shift) {
            field = shift

            notifyPropertyChanged(166)
        }
    /**
     * notifyChange is used because both the footer text and hasFooterCounts derive from this
     * value.
     */
    var footerData: MultiShiftFooterData? = null
        set(footerData) {
            field = footerData

            notifyChange()
        }

    /**
     * A value of 0 limits getDateRangeText to the selected shift's date, and any other value is a
     * day count for the end of the range. It has no custom setter, so changing it raises no
     * notification by itself.
     */
    @get:Bindable
    var mode: Int = 1
    /**
     * Stays true until shifts is assigned or clearShift runs, and is read through isInitial.
     */
    private var initial = true

    data class MultiShiftFooterData(
        val shiftsRequested: Int,
        val shiftsDeclined: Int
    ) {
        /**
         * Equality and hash use only the two counts, so footers with the same counts compare
         * equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MultiShiftFooterData) return false

            return shiftsRequested == other.shiftsRequested
                    && shiftsDeclined == other.shiftsDeclined
        }

        override fun hashCode(): Int =
            shiftsRequested.hashCode() * 31 + shiftsDeclined.hashCode()
    }


    /**
     * Returns null when footerData is null or both counts are zero. Each count uses the singular
     * resource only when it is exactly 1. For example, 2 requested and 1 declined gives the mixed
     * resource, with the declined string passed before the requested one.
     */
    fun buildFooterText(ctx: Context): String? {
        var shiftsRequestedString: String
        var shiftsDeclinedString: String

        return footerData?.let {
            shiftsRequestedString = when (it.shiftsRequested) {
                1 -> ctx.getString(R.string.text_footer_one, it.shiftsRequested)
                else -> ctx.getString(R.string.text_footer_multiple, it.shiftsRequested)
            }

            shiftsDeclinedString = when (it.shiftsDeclined) {
                1 -> ctx.getString(R.string.text_footer_one, it.shiftsDeclined)
                else -> ctx.getString(R.string.text_footer_multiple, it.shiftsDeclined)
            }

            when {
                it.shiftsRequested == 0 && it.shiftsDeclined == 0 -> null
                it.shiftsRequested > 0 && it.shiftsDeclined == 0 ->
                    ctx.getString(R.string.text_footer_requested, shiftsRequestedString)
                it.shiftsRequested == 0 && it.shiftsDeclined > 0 ->
                    ctx.getString(R.string.text_footer_declined, shiftsDeclinedString)
                else ->
                    ctx.getString(
                        R.string.text_footer_mixed,
                        shiftsDeclinedString,
                        shiftsRequestedString
                    )
            }
        }
    }

    val selectedShift: Shift? get() = this.shift

    /**
     * Returns false for a null or empty list, and true if any listed shift is "assigned", whatever
     * the selected shift is.
     */
    fun hasAssignedShift(): Boolean = shifts?.takeIf {
        it.isNotEmpty()
    }?.any {
        it.status == "assigned"
    } ?: false

    @Bindable
    fun isShiftMissing(): Boolean = this.shift == null || this.shifts == null

    fun isInitial() = initial

    fun clearShift() {
        initial = false
        this.shift = null
        // Raises id 166 again after the setter of shift has already raised it.
        notifyPropertyChanged(166)
    }

    /**
     * The apartment is included only when no listed shift is assigned. The result is null when
     * there is no shift or no address.
     */
    @get:Bindable
    val addressLine: String?
        get() = shift?.address?.toString(
            separator = "\n",
            includeAptDespiteMobility = !hasAssignedShift(),
            includeDirections = true
        )

    @get:Bindable
    val contactName: String? get() = shift?.primaryContact?.let {
        "${it.firstName} ${it.lastName}"
    }

    @Bindable
    fun getAgencyLogoUrl(): String? = shift?.agency?.logoUrl

    @Bindable
    fun getAgencyName(): String? = shift?.agency?.name

    /**
     * Without an assigned shift the last name is cut to its first letter, so "Ana Lopez" becomes
     * "Ana L".
     */
    @get:Bindable
    val clientName: String? get() = StringBuilder().apply {
        append(shift?.client?.firstName)
        append(" ")
        if (hasAssignedShift())
            append(shift?.client?.lastName)
        else
            append(shift?.client?.lastName?.take(1))
    }.toString()

    @Bindable
    fun getDateRangeText(): String? {
        return shift?.let { s ->
            // Mode 0 shows only the date of the selected shift
            if (mode == 0) {
                return DateTimeUtils.formatLocalized(s.start, "EEE MMM d")
            }

            shifts?.firstOrNull()?.let { firstShift ->
                val startTime = when {
                    firstShift.start.isBefore(s.start) -> firstShift.start
                    else -> s.start

                }

                val startString = DateTimeUtils.formatLocalized(startTime, "EEE MMM d") ?: ""

                // Last shift that starts within `mode` days of the first one
                val endString = shifts?.lastOrNull {
                    it.start < firstShift.start.plusDays(mode)
                }?.let { lastShift ->

                    val endTime = when {
                        lastShift.end.isAfter(s.end) -> lastShift.end
                        else -> s.end
                    }

                    DateTimeUtils.formatLocalized(endTime, "EEE MMM d")
                } ?: ""

                return "$startString - $endString"
            }
        }
    }

    /**
     * takeIf on this yields null unless some listed shift is assigned, so directions appear only
     * then.
     */
    @Bindable
    fun getDirections(): String? =
        takeIf { hasAssignedShift() }?.shift?.address?.directions

    /**
     * True when either count is positive, and false when footerData is null.
     */
    fun hasFooterCounts(): Boolean {
        return footerData?.let {
            it.shiftsRequested > 0 ||
                    it.shiftsDeclined > 0
        } ?: false
    }


}
