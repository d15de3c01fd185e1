/*
 * Feeds an ObservableList of agency entries into a BaseRecyclerAdapter and draws every row with
 * the same validation-status layout. The constructor subscribes to the list, so callers only
 * change the list and the adapter refreshes itself. Item lookup and count read the live list on
 * each call.
 */
package app.vaccination

import androidx.databinding.ObservableList
import com.dorderio.android.R.layout as LayoutRes
import ui.base.BaseRecyclerAdapter

class AgencyListAdapter(private val agencies: ObservableList<*>) : BaseRecyclerAdapter() {
    init {
        // Any change to the list redraws the whole adapter
        @Suppress("UNCHECKED_CAST")
        (agencies as ObservableList<Any>).addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<Any>>() {
            override fun onChanged(sender: ObservableList<Any>) {
                notifyDataSetChanged()
            }

            override fun onItemRangeChanged(sender: ObservableList<Any>, positionStart: Int, itemCount: Int) {
                notifyDataSetChanged()
            }

            override fun onItemRangeInserted(sender: ObservableList<Any>, positionStart: Int, itemCount: Int) {
                notifyDataSetChanged()
            }

            override fun onItemRangeMoved(
                sender: ObservableList<Any>,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                notifyDataSetChanged()
            }

            override fun onItemRangeRemoved(sender: ObservableList<Any>, positionStart: Int, itemCount: Int) {
                notifyDataSetChanged()
            }

        })
    }

    override fun getLayoutIdForPosition(position: Int) = LayoutRes.list_item_agency_validation_status
    /**
     * Returns the raw element with no type check, and position must be below getItemCount().
     */
    override fun getItem(position: Int) = agencies[position]
    override fun getItemCount() = agencies.size
}
