/*
 * Adds horizontal gaps between RecyclerView items by giving each item half the spacing on each
 * side.
 */
package app.binding2

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // Neighbouring halves add up: spacing 16 gives 8 + 8 = 16px between items, while 15 gives
        // 7 + 7 because of integer division.
        outRect.left = spacing / 2
        outRect.right = spacing / 2
    }
}
