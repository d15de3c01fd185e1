/*
 * Sorts certifications, shifts and work history in place, oldest first. When either compared date
 * is null, the comparator reports a tie, so such entries are not pushed to either end.
 */
package app.util

import app.shift.viewmodel.ShiftItemViewModel
import com.dorderio.android.data.model.Certification
import com.dorderio.android.data.model.WorkHistory

object HistorySorter {

    @JvmStatic
    fun sortCertifications(certifications: MutableList<Certification>) {
        certifications.sortWith { first, second ->
            if (first.certificationDate != null && second.certificationDate != null) {
                first.certificationDate!!.compareTo(second.certificationDate)
            } else 0
        }
    }

    @JvmStatic
    fun sortShifts(shifts: MutableList<ShiftItemViewModel>) {
        shifts.sortWith { first, second ->
            first.startTime?.compareTo(second.startTime) ?: 0
        }
    }

    @JvmStatic
    fun sortWorkHistory(workHistory: MutableList<WorkHistory>) {
        workHistory.sortWith { first, second ->
            if (first.start != null && second.start != null) {
                first.start!!.compareTo(second.start)
            } else 0
        }
    }
}
