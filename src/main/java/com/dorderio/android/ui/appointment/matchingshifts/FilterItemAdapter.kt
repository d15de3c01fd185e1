/*
 * Renders the options of one filter category as selectable tiles and lets the user toggle them in
 * place. A tile's icon comes from a remote logo URL through Glide when one exists; otherwise it
 * comes from a bundled drawable looked up by the option's value. Its text is the option's own
 * label, or a localized fallback when that label is empty. Selection state lives on the Filter
 * objects: a click flips the item, then updateItemState repaints the tile and notifies the
 * optional FilterChangeListener. In every category except home environment, at least one option
 * must stay selected.
 */
package com.dorderio.android.ui.appointment.matchingshifts

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.binding2.BindingAdapters
import com.bumptech.glide.Glide
import com.dorderio.android.R.color as ColorRes
import app.di.ResourceIdsGroupA
import app.di.ResourceIdsGroupC
import app.di.ResourceIdsGroupD
import com.dorderio.android.R.string as StringRes
import app.shifts.Filter
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import ui.base.BaseRecyclerAdapter
import ui.base.BindingViewHolder

class FilterItemAdapter(
    private val filters: List<Filter>,
    private val category: String,
    private val listener: FilterChangeListener? = null
) : BaseRecyclerAdapter() {

    override fun getItem(position: Int): Any? {
        // An empty list yields null for any position instead of indexing into it.
        return if (filters.isEmpty()) null else filters[position]
    }

    override fun getItemCount(): Int {
        return filters.size
    }

    override fun getLayoutIdForPosition(position: Int): Int {
        return ResourceIdsGroupD.item_filter_option
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        if (holder.itemViewType == ResourceIdsGroupD.item_filter_option) {
            val item = filters[position]
            val title = holder.itemView.findViewById<TextView>(ResourceIdsGroupC.filter_title)
            val icon = holder.itemView.findViewById<ImageView>(ResourceIdsGroupC.filter_icon)
            val select = holder.itemView.findViewById<ConstraintLayout>(ResourceIdsGroupC.filter_container)

            // A value with no mapped drawable sets no image at all.
            if (item.getLogoUrl() != null) {
                loadIcon(icon, item.getLogoUrl()!!)
            } else {
                getIconResId(item.getValue())?.let {
                    icon.setImageResource(it)
                }
            }

            // A null or empty label falls back to the text mapped from the value. An unmapped
            // value gives null and an empty title.
            title.text = if (!item.getLabel().isNullOrEmpty()) {
                item.getLabel()
            } else {
                getFilterLabel(item.getValue(), holder.itemView.context)
            }

            // This also runs on bind, not only on toggle, so the listener fires each time a tile
            // is bound.
            updateItemState(holder, item)

            select.setOnClickListener {
                // Except for home environment, the last selected option cannot be deselected
                if (category != "FILTER_CATEGORY_HOME_ENVIRONMENT") {
                    // Counts the whole category, not just the visible tiles. Example: in the
                    // schedule category with only weekdays selected, tapping weekdays returns
                    // early; with both weekdays and weekends selected, the tap deselects normally.
                    val selectedCount = filters.count { it.isSelected() }
                    if (selectedCount == 1 && item.isSelected()) {
                        return@setOnClickListener
                    }
                }
                // Mutates the Filter in place, since the adapter keeps no separate selection
                // state. The tile is repainted right after.
                item.toggle()
                updateItemState(holder, item)
            }
        }
    }

    /**
     * Repaints one tile from its item's selection. The title color, check mark visibility and
     * background all switch together between their selected and unselected resources.
     */
    private fun updateItemState(holder: BindingViewHolder, item: Filter) {
        val title = holder.itemView.findViewById<TextView>(ResourceIdsGroupC.filter_title)
        val icon = holder.itemView.findViewById<ImageView>(ResourceIdsGroupC.filter_icon)
        val check = holder.itemView.findViewById<ImageView>(ResourceIdsGroupC.filter_check)
        val select = holder.itemView.findViewById<ConstraintLayout>(ResourceIdsGroupC.filter_container)

        val isSelected = item.isSelected()
        val color = ContextCompat.getColor(
            holder.itemView.context,
            if (isSelected) ColorRes.filter_selected else ColorRes.filter_unselected
        )

        title.setTextColor(color)
        check.visibility = if (isSelected) View.VISIBLE else View.GONE
        select.setBackgroundResource(
            if (isSelected) ResourceIdsGroupA.bg_filter_selected else ResourceIdsGroupA.bg_filter_unselected
        )

        // Only local icons are tinted, so logos loaded from a URL keep their own colors.
        if (item.getLogoUrl() == null) {
            BindingAdapters.setTint2(icon, color)
        }

        listener?.onFilterChanged()
    }

    /**
     * IconLoadListener makes the view visible once the image arrives.
     */
    private fun loadIcon(view: ImageView, iconUrl: String) {
        Glide.with(view.context)
            .load(iconUrl)
            .listener(IconLoadListener(view))
            .into(view)
    }

    /**
     * Values must match exactly, including case; anything else returns null.
     */
    private fun getIconResId(value: String): Int? {
        return when (value) {
            "m" -> ResourceIdsGroupA.ic_filter_m
            "f" -> ResourceIdsGroupA.ic_filter_f
            "u" -> ResourceIdsGroupA.ic_filter_u
            "weekdays" -> ResourceIdsGroupA.ic_filter_weekdays
            "weekends" -> ResourceIdsGroupA.ic_filter_weekends
            "liveIns" -> ResourceIdsGroupA.ic_filter_live_ins
            "Smokers" -> ResourceIdsGroupA.ic_filter_smokers
            "Pets" -> ResourceIdsGroupA.ic_filter_pets
            "Cats" -> ResourceIdsGroupA.ic_filter_cats
            "Dogs" -> ResourceIdsGroupA.ic_filter_dogs
            else -> null
        }
    }

    /**
     * Uses the same value keys as getIconResId, resolved to localized label strings. Unknown
     * values give null.
     */
    private fun getFilterLabel(value: String, context: Context): String? {
        val labelRes = when (value) {
            "m" -> StringRes.filter_label_m
            "f" -> StringRes.filter_label_f
            "u" -> StringRes.filter_label_u
            "weekdays" -> StringRes.filter_label_weekdays
            "weekends" -> StringRes.filter_label_weekends
            "liveIns" -> StringRes.filter_label_live_ins
            "Smokers" -> StringRes.filter_label_smokers
            "Pets" -> StringRes.filter_label_pets
            "Cats" -> StringRes.filter_label_cats
            "Dogs" -> StringRes.filter_label_dogs
            else -> null
        }
        return labelRes?.let { context.getString(it) }
    }

    /**
     * Returning false from both callbacks lets Glide carry on with its normal handling, so the
     * loaded image or the failure result is still applied to the target.
     */
    private class IconLoadListener(
        private val imageView: ImageView
    ) : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // Forces the icon visible once a drawable is ready; a failed load changes no
            // visibility.
            imageView.visibility = View.VISIBLE
            return false
        }
    }

    /**
     * Notified after every tile repaint, whether it comes from binding or from a click.
     */
    interface FilterChangeListener {
        fun onFilterChanged()
    }
}
