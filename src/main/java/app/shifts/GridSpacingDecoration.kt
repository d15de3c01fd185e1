/*
 * Gives each RecyclerView child offsets based on its adapter position, so items in spanCount
 * columns are spaced evenly between each other, and also along the outer edges when includeEdge is
 * true.
 */
package app.shifts

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(
        private val spanCount: Int,
        private val spacing: Int,
        private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        if (includeEdge) {
            // spacing is distributed evenly across each column
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            // Only the first row gets top spacing while every row gets bottom spacing, so the gap
            // between two rows is one spacing, not two.
            if (position < spanCount) { // top edge
                outRect.top = spacing
            }
            outRect.bottom = spacing // bottom edge
        } else {
            // spacing is distributed evenly across each column
            outRect.left = column * spacing / spanCount
            // Same example without edges gives 0/20, 10/10 and 20/0, so the outer edges stay flush
            // while inner gaps are still 30.
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) {
                outRect.top = spacing
            }
        }
    }
}
