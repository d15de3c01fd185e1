/*
 * Backs the matching shifts list with three row kinds (client, shift group and shift), chosen for
 * each position by the runtime type of its item. The adapter observes the items LiveData and
 * redraws the whole list on every emission. It then tells the optional DataChangeListener, so the
 * host reacts only after the adapter is refreshed.
 */
package com.dorderio.android.ui.appointment.matchingshifts

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.di.ResourceIdsGroupD
import app.shifts.ShiftListItem
import ui.base.BaseRecyclerAdapter

class MatchingShiftsAdapter(
    lifecycleOwner: LifecycleOwner,
    private val items: LiveData<List<ShiftListItem>>,
    private val listener: DataChangeListener?
) : BaseRecyclerAdapter() {

    init {
        items.observe(lifecycleOwner) {
            notifyDataSetChanged()
            // Runs after notifyDataSetChanged, so the listener sees the adapter already updated.
            listener?.onDataChanged()
        }
    }

    override fun getItem(position: Int): Any? {
        if (items.value?.isEmpty() == true) return null
        // Anything that is not a client or group row is cast to a shift row, matching the default
        // in getLayoutIdForPosition.
        return when (val item = items.value?.get(position)) {
            is RecommendedClientData -> item
            is RecommendedShiftGroupData -> item
            else -> item as RecommendedShiftData
        }
    }

    override fun getLayoutIdForPosition(position: Int): Int {
        return when (items.value?.get(position)) {
            is RecommendedClientData -> ResourceIdsGroupD.item_recommended_client
            is RecommendedShiftGroupData -> ResourceIdsGroupD.item_recommended_shift_group
            else -> ResourceIdsGroupD.item_recommended_shift
        }
    }

    override fun getItemCount(): Int {
        // No value yet counts as an empty list.
        return items.value?.size ?: 0
    }

    interface DataChangeListener {
        fun onDataChanged()
    }
}
