/*
 * Shows each filter category as its own page, with a title and a two-column grid of that
 * category's options. The adapter observes the shared pages LiveData and redraws every page
 * whenever it emits, so pages that are added or replaced elsewhere appear without further calls.
 * Each bound page builds a fresh FilterItemAdapter over its category's preferences and passes it
 * the same change listener, so option toggles on any page reach one callback.
 */
package com.dorderio.android.ui.appointment.matchingshifts

import android.content.Context
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorderio.android.R.dimen as DimenRes
import app.di.ResourceIdsGroupC
import app.di.ResourceIdsGroupD
import com.dorderio.android.R.string as StringRes
import app.shifts.FilterCategory
import app.shifts.GridSpacingDecoration
import ui.base.BaseRecyclerAdapter
import ui.base.BindingViewHolder

class FilterCategoryAdapter(
    lifecycleOwner: LifecycleOwner,
    private val pages: MutableLiveData<List<FilterCategory>>,
    private val listener: FilterItemAdapter.FilterChangeListener?
) : BaseRecyclerAdapter() {

    init {
        // Any emission triggers a full rebind, including the value already set when observation
        // starts; no item-level diffing is done.
        pages.observe(lifecycleOwner) {
            notifyDataSetChanged()
        }
    }

    override fun getLayoutIdForPosition(position: Int): Int {
        return ResourceIdsGroupD.item_filter_category_page
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // The check relies on the view type being the layout id returned by
        // getLayoutIdForPosition.
        if (holder.itemViewType == ResourceIdsGroupD.item_filter_category_page) {
            // When pages holds no value, binding stops after the base call.
            val item = pages.value?.get(position) ?: return
            val title = holder.itemView.findViewById<TextView>(ResourceIdsGroupC.category_title)
            val categoryName = item.getCategory()

            title.text = getCategoryTitle(categoryName, holder.itemView.context)

            val recyclerView = holder.itemView.findViewById<RecyclerView>(ResourceIdsGroupC.filter_list)
            recyclerView.layoutManager = GridLayoutManager(holder.itemView.context, 2)
            recyclerView.adapter = FilterItemAdapter(item.getPreferences(), categoryName, listener)

            // Decorations accumulate on a RecyclerView, so without this check a recycled page
            // would gain another spacing decoration each time it is rebound.
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(
                    GridSpacingDecoration(
                        2,
                        holder.itemView.context.resources.getDimensionPixelSize(DimenRes.filter_grid_spacing),
                        false
                    )
                )
            }
        }
    }

    override fun getItem(position: Int): FilterCategory? {
        return pages.value?.get(position)
    }

    override fun getItemCount(): Int {
        return pages.value?.size ?: 0
    }

    /**
     * Maps a category key to its page title; an unknown key gives null, which leaves the title
     * TextView empty.
     */
    private fun getCategoryTitle(category: String, context: Context): String? {
        val titleRes = when (category) {
            "FILTER_CATEGORY_AGENCIES" -> StringRes.filter_page_title_agencies
            "FILTER_CATEGORY_HOME_ENVIRONMENT" -> StringRes.filter_page_title_home_environment
            "FILTER_CATEGORY_SCHEDULE" -> StringRes.filter_page_title_schedule
            "FILTER_CATEGORY_GENDER" -> StringRes.filter_page_title_gender
            else -> null
        }
        return titleRes?.let { context.getString(it) }
    }
}
