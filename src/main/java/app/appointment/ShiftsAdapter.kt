/*
 * Reads rows straight from the LiveData's current value, so before any value arrives it shows zero
 * rows. Every change redraws the whole list, with no per-item updates. The observer follows the
 * owner's lifecycle.
 */
package app.appointment

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.dorderio.android.R
import ui.base.BaseRecyclerAdapter

/** Rows of related shifts (list_item_multi_shift), redrawn whenever the list changes. */
class ShiftsAdapter(lifecycleOwner: LifecycleOwner, private val shifts: LiveData<out List<Any>>) : BaseRecyclerAdapter() {
    init {
        shifts.observe(lifecycleOwner) { notifyDataSetChanged() }
    }

    override fun getItem(position: Int): Any? = shifts.value?.get(position)

    override fun getLayoutIdForPosition(position: Int): Int = R.layout.list_item_multi_shift

    override fun getItemCount(): Int = shifts.value?.size ?: 0
}
