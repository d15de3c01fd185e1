/*
 * Lays out the filter screen as one list: a header row with apply and clear buttons, followed by
 * one section per category with a title and a two-column option grid. The pages list is fixed at
 * construction and is not observed, so a change to its contents shows only after the caller
 * notifies the adapter. Header clicks go straight to the FilterHeaderListener. Each inner
 * FilterItemAdapter is built without a change listener, so option toggles in these sections report
 * nothing upward.
 */
package com.dorderio.android.ui.appointment.matchingshifts

import android.content.Context
import android.widget.TextView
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

class FilterHeaderAdapter(
    private val pages: List<FilterCategory>,
    private val listener: FilterHeaderListener
) : BaseRecyclerAdapter() {

    // Position 0 is the header row, categories follow it
    override fun getItem(position: Int): Any? {
        return if (position == 0) null else pages[position - 1]
    }

    /**
     * The extra row is the header. With three pages the count is 4, and position 2 resolves to
     * pages[1].
     */
    override fun getItemCount(): Int {
        return pages.size + 1
    }

    override fun getLayoutIdForPosition(position: Int): Int {
        return if (position == 0) ResourceIdsGroupD.item_filter_header else ResourceIdsGroupD.item_filter_category
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // Branches on the view type, which is the layout id chosen in getLayoutIdForPosition.
        when (holder.itemViewType) {
            ResourceIdsGroupD.item_filter_header -> {
                // Click handlers are set again on every bind, replacing earlier ones on the same
                // recycled views.
                holder.itemView.findViewById<TextView>(ResourceIdsGroupC.apply_button).setOnClickListener {
                    listener.onApplyClicked()
                }
                holder.itemView.findViewById<TextView>(ResourceIdsGroupC.clear_button).setOnClickListener {
                    listener.onClearClicked()
                }
            }
            ResourceIdsGroupD.item_filter_category -> {
                // Subtracting one skips the header row, matching getItem.
                val item = pages[position - 1]
                val title = holder.itemView.findViewById<TextView>(ResourceIdsGroupC.category_title)
                val categoryName = item.getCategory()

                title.text = getCategoryTitle(categoryName, holder.itemView.context)

                val recyclerView = holder.itemView.findViewById<RecyclerView>(ResourceIdsGroupC.filter_list)
                recyclerView.layoutManager = GridLayoutManager(holder.itemView.context, 2)
                recyclerView.adapter = FilterItemAdapter(item.getPreferences(), categoryName)

                // Keeps a rebound, recycled section from stacking another spacing decoration on
                // top of the first one.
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
    }

    /**
     * Uses the section title strings, which are separate from the page titles in
     * FilterCategoryAdapter. Unknown keys give null and an empty title.
     */
    private fun getCategoryTitle(category: String, context: Context): String? {
        val titleRes = when (category) {
            "FILTER_CATEGORY_AGENCIES" -> StringRes.filter_section_title_agencies
            "FILTER_CATEGORY_HOME_ENVIRONMENT" -> StringRes.filter_section_title_home_environment
            "FILTER_CATEGORY_SCHEDULE" -> StringRes.filter_section_title_schedule
            "FILTER_CATEGORY_GENDER" -> StringRes.filter_section_title_gender
            else -> null
        }
        return titleRes?.let { context.getString(it) }
    }

    /**
     * Implemented by the host to handle the header's apply and clear buttons.
     */
    interface FilterHeaderListener {
        fun onApplyClicked()
        fun onClearClicked()
    }
}
