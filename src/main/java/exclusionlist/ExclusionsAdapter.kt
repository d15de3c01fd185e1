package exclusionlist

import androidx.databinding.ObservableList
import com.dorderio.android.R
import ui.adapter.ObservableListRowsAdapter

/** The exclusion-list checks of the exclusions screen. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class ExclusionsAdapter(viewModel: Any?, items: ObservableList<*>) :
    ObservableListRowsAdapter<Any>(items as ObservableList<Any>, R.layout.list_item_exclusion)
