/*
 * getItemOffsets makes the gap, and onDraw, which runs before the rows are drawn, paints the
 * divider into it. Both read pixel values fixed at construction.
 */
package com.dorderio.android.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Space below each list row except the last, with an optional one-pixel divider line in it.
 */
class SpacingItemDecoration @JvmOverloads constructor(
    context: Context,
    spacingDp: Int = 8,
    @ColorRes dividerColor: Int = 0,
) : RecyclerView.ItemDecoration() {

    /**
     * Truncated to whole pixels: 8dp at density 2.75 gives 22 px.
     */
    private val spacing = (spacingDp * context.resources.displayMetrics.density).toInt()
    /**
     * A color of 0 is the no-divider default, so divider is null and onDraw returns at once.
     */
    private val divider: Paint? = if (dividerColor != 0) Paint().apply { color = ContextCompat.getColor(context, dividerColor) } else null
    // A divider needs at least one pixel of room.
    private val gap = if (divider != null) maxOf(spacing, 1) else spacing

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views without an adapter position, such as views being removed, get no gap, and neither
        // does the last item by adapter count.
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) outRect.bottom = gap
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val paint = divider ?: return
        // childCount - 1 leaves the last attached child without a line.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val top = child.bottom.toFloat()
            canvas.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + 1f, paint)
        }
    }
}
