package ui.item

import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import app.shiftslist.ui.ShiftsViewModel
import com.dorderio.android.R
import ui.adapter.ObservableListRowsAdapter

/** The previous employments of the work history screen. */
@Suppress("UNUSED_PARAMETER")
class WorkHistoryAdapter(viewModel: ItemViewModel, items: ObservableList<ShiftsViewModel>, lastUpdated: ObservableField<String>) :
    ObservableListRowsAdapter<ShiftsViewModel>(items, R.layout.list_item_work_history)
