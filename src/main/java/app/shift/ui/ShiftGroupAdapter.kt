/*
 * Shows a live list of shift rows in a recycler list. Header and data items get their own layouts.
 * Every emission from the observed LiveData triggers a full rebind. While the list is null, the
 * adapter reports zero items, so positions are never looked up.
 */
package app.shift.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dorderio.android.R
import com.dorderio.android.ui.appointment.shiftgroup.ShiftListItem
import ui.base.BaseRecyclerAdapter

class ShiftGroupAdapter(
    lifecycleOwner: LifecycleOwner,
    private val shifts: LiveData<kotlin.collections.List<ShiftListItem>>
) : BaseRecyclerAdapter() {
    init {
        // The observation is tied to the given lifecycle owner, and each new value redraws every
        // row rather than only the changed ones.
        shifts.observe(lifecycleOwner, Observer{
            notifyDataSetChanged()
        })
    }
    override fun getItem(position: Int): Any? {
        return shifts.value?.get(position)
    }

    override fun getLayoutIdForPosition(position: Int): Int {
        // Any item that is neither a data nor a header item maps to -1.
        return when(getItem(position)){
            is ShiftListItem.ShiftDataItem -> R.layout.list_item_shift
            is ShiftListItem.ShiftHeaderItem -> R.layout.list_item_shift_header
            else -> -1
        }
    }

    override fun getItemCount(): Int {
        return shifts.value?.size ?: 0
    }
}
