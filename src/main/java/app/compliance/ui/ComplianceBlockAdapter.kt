/*
 * Shows a list of observable compliance blocks followed by one trailing filter-button row. A
 * listener on the block list turns full changes, range inserts and range removals into the
 * matching adapter notifications, so the rows follow the list without a manual refresh. Row count,
 * layout choice and item lookup all use the same split: positions below the block count are
 * blocks, and the one after them is the button.
 */
package app.compliance.ui

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableList
import com.dorderio.android.R
import ui.base.BaseViewModel
import ui.base.ViewModelAdapter

class ComplianceBlockAdapter(
    viewModel: BaseViewModel,
    private val blocks: ObservableList<out BaseObservable?>
) : ViewModelAdapter(viewModel) {
    init {
        // The out-projected list cannot take a callback typed for BaseObservable?, so it is cast;
        // the callback only reads positions and counts from it.
        @Suppress("UNCHECKED_CAST")
        (blocks as ObservableList<BaseObservable?>).addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<BaseObservable?>>() {
            override fun onChanged(sender: ObservableList<BaseObservable?>) {
                notifyDataSetChanged()
            }

            override fun onItemRangeChanged(sender: ObservableList<BaseObservable?>, positionStart: Int, itemCount: Int) {

            }

            override fun onItemRangeInserted(sender: ObservableList<BaseObservable?>, positionStart: Int, itemCount: Int) {
                notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(sender: ObservableList<BaseObservable?>, fromPosition: Int, toPosition: Int, itemCount: Int) {

            }

            override fun onItemRangeRemoved(sender: ObservableList<BaseObservable?>, positionStart: Int, itemCount: Int) {
                notifyItemRangeRemoved(positionStart, itemCount)
            }
        })
    }

    // One extra slot after the blocks for the filter button
    override fun getContentItemCount(): Int {
        // With zero blocks this is 1, so the filter button still shows on its own.
        return blocks.size + 1
    }

    override fun getLayoutIdForPosition(position: Int): Int {
        // Example with 3 blocks: positions 0 to 2 are blocks, and 3 is the button; a block that is
        // not a ComplianceBlockItem, or is null, gets the vaccination layout.
        return if (position < blocks.size) {
            if (blocks[position] is ComplianceBlockItem) {
                R.layout.list_item_compliance
            } else {
                R.layout.list_item_profile_vaccination
            }
        } else {
            R.layout.item_compliance_filter_button
        }
    }

    override fun getItem(position: Int): BaseObservable? {
        // The button row has no backing item, so it binds to null.
        return if (position < blocks.size) blocks[position] as BaseObservable? else null
    }
}
