/*
 * Feeds the rows held by the shared AvailableShiftsViewModel2 into a data-bound recycler list.
 * Every lookup reads getCurrentRows afresh, and a property-change callback redraws the whole list
 * when the row property fires, so the adapter keeps no copy of the rows.
 */
package com.dorderio.android.ui.availableshifts

import androidx.databinding.Observable
import ui.base.ViewModelAdapter
import com.dorderio.android.R
import com.dorderio.android.ui.availableshifts.ListItem.EmptyItem
import com.dorderio.android.ui.availableshifts.ListItem.FooterItem
import com.dorderio.android.ui.availableshifts.ListItem.GroupItem
import com.dorderio.android.ui.availableshifts.ListItem.HeaderItem
import com.dorderio.android.ui.availableshifts.ListItem.SectionItem
import com.dorderio.android.ui.availableshifts.ListItem.ShiftItem

internal class AvailableShiftsAdapter(
    viewModel: AvailableShiftsViewModel,
    private val items: AvailableShiftsViewModel2
) : ViewModelAdapter(viewModel) {

    init {
        items.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Data-binding id of the row list property
                if (propertyId == 9) {
                    // Redraws every row instead of diffing, so any change to the row list is
                    // picked up whatever rows moved.
                    notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Group and shift rows hand their wrapped view models to the binding, while the other row
     * types are bound as themselves. Both when expressions are exhaustive over the sealed
     * ListItem, so a new subtype fails to compile until it is handled here.
     */
    override fun getItem(i: Int): Any? = when (val item = items.getCurrentRows()[i]) {
        is HeaderItem, is SectionItem -> item
        is GroupItem -> item.data
        is ShiftItem -> item.data
        is FooterItem, is EmptyItem -> item
    }

    override fun getLayoutIdForPosition(i: Int): Int =
        when (items.getCurrentRows()[i]) {
            is HeaderItem -> R.layout.list_header_available_shifts
            is SectionItem -> R.layout.list_item_available_shift_section
            is GroupItem -> R.layout.list_item_available_shift_group
            is ShiftItem -> R.layout.list_item_available_shift
            is FooterItem -> R.layout.list_footer_available_shifts
            is EmptyItem -> R.layout.view_available_shifts_empty
        }

    override fun getContentItemCount(): Int = items.getCurrentRows().size
}
