/*
 * Adapts an ObservableList to a view-model adapter. A callback registered at construction turns
 * list changes into adapter notifications, and every row uses the same item layout.
 */
package app.profile

import androidx.databinding.ObservableList
import app.di.ResourceIdsGroupD
import ui.base.BaseViewModel
import ui.base.ViewModelAdapter

class ObservableListAdapter2(
        viewModel: BaseViewModel, private val items: ObservableList<*>
) : ViewModelAdapter(viewModel) {
    init {
        // The unchecked cast is needed because the list is star-projected, while the callback type
        // needs ObservableList<Any>.
        @Suppress("UNCHECKED_CAST")
        (items as ObservableList<Any>).addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<Any>>() {
            override fun onChanged(sender: ObservableList<Any>) {
                notifyDataSetChanged()
            }

            // Range changes and moves send no notification, so affected rows are not rebound by
            // this callback.
            override fun onItemRangeChanged(sender: ObservableList<Any>, start: Int, count: Int) = Unit

            override fun onItemRangeInserted(sender: ObservableList<Any>, start: Int, count: Int) {
                notifyItemRangeInserted(start, count)
            }

            override fun onItemRangeMoved(sender: ObservableList<Any>, from: Int, to: Int, count: Int) = Unit

            override fun onItemRangeRemoved(sender: ObservableList<Any>, start: Int, count: Int) {
                notifyItemRangeRemoved(start, count)
            }
        })
    }

    /**
     * The position is not used; every row gets the vaccination item layout.
     */
    override fun getLayoutIdForPosition(position: Int): Int {
        return ResourceIdsGroupD.LIST_ITEM_PROFILE_VACCINATION
    }

    override fun getItem(position: Int): Any? {
        return items[position]
    }

    override fun getContentItemCount(): Int {
        return items.size
    }
}
