/*
 * Work history screen state, filled from the data manager's compliance record each time an agency
 * id is set.
 */
package ui.item

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import app.shiftslist.ui.ShiftsViewModel
import app.util.DateTimeUtils
import com.dorderio.android.App
import ui.base.BaseViewModel

/** The work history screen: the previous employments on record and when they were last updated. */
class ItemViewModel : BaseViewModel() {
    private var agencyId = 0
    val items = ObservableArrayList<ShiftsViewModel>()
    val lastUpdated = ObservableField("")

    fun setAgencyId(agencyId: Int) {
        this.agencyId = agencyId
        val dohInfo = App.requireDataManager().getCompliance().dohInfo
        // A date the formatter cannot produce (null) becomes an empty text.
        lastUpdated.set(DateTimeUtils.formatDateLong(dohInfo.modified).orEmpty())
        // Clearing and then adding replaces the earlier rows, which sends two list notifications.
        items.clear()
        items.addAll(dohInfo.workHistory.map { ShiftsViewModel(it) })
    }
}
