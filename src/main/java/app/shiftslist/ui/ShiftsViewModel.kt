/*
 * Bindable view of one WorkHistory record. Every getter reads the record afresh, so nothing is
 * cached.
 */
package app.shiftslist.ui

import androidx.databinding.BaseObservable
import app.util.DateTimeUtils
import com.dorderio.android.data.model.WorkHistory
import org.joda.time.Months

/** One previous employment of the work history: employer, address, phone and its period. */
class ShiftsViewModel(private val workHistory: WorkHistory) : BaseObservable() {
    fun getLocation(): String? = workHistory.agency

    /**
     * Joins only the non-null address lines with a line break. With both lines missing it returns
     * an empty string, not null.
     */
    fun getAddress(): String? = listOfNotNull(workHistory.addressLine1, workHistory.addressLine2).joinToString("\n")

    fun getNotes(): String? = workHistory.phone

    fun getStartText(): String? = DateTimeUtils.formatDateLong(workHistory.start)

    fun getEndText(): String? = DateTimeUtils.formatDateLong(workHistory.end)

    /** The length of the employment in months, empty while either end is unknown. */
    fun getDuration(): String? {
        val start = workHistory.start ?: return null
        val end = workHistory.end ?: return null
        // monthsBetween counts whole months: from the 15th of one month to the 14th two months
        // later gives 1. An end before the start gives a negative number.
        return Months.monthsBetween(start, end).months.toString()
    }
}
