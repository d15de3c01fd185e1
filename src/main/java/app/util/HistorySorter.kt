package app.util

import app.shift.viewmodel.ShiftItemViewModel
import com.dorderio.android.data.model.Certification
import com.dorderio.android.data.model.WorkHistory

object HistorySorter {

    @JvmStatic
    fun sortCertifications(certifications: List<Certification>) {
        certifications.toMutableList().sortWith { first, second ->
            if (first.certificationDate != null && second.certificationDate != null) {
                first.certificationDate!!.compareTo(second.certificationDate)
            } else 0
        }
    }

    @JvmStatic
    fun sortShifts(shifts: List<ShiftItemViewModel>) {
        shifts.toMutableList().sortWith { first, second ->
            first.startTime?.compareTo(second.startTime) ?: 0
        }
    }

    @JvmStatic
    fun sortWorkHistory(workHistory: List<WorkHistory>) {
        workHistory.toMutableList().sortWith { first, second ->
            if (first.start != null && second.start != null) {
                first.start!!.compareTo(second.start)
            } else 0
        }
    }
}
