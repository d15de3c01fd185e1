/*
 * Turns a feed view model into a fixed list of layout and model pairs that a generic recycler
 * adapter shows. The list is built once when the adapter is created, so later changes to feedData
 * do not appear until a new adapter is made.
 */
package app.feed

import com.dorderio.android.R
import com.dorderio.android.ui.landing.feed.FeedViewModel
import ui.base.BaseRecyclerAdapter

class FeedItemsAdapter(feedData: FeedViewModel): BaseRecyclerAdapter() {

    private val items: MutableList<Pair<Int, Any?>>

    /**
     * The tiles come in a fixed order: search, feedback, one per vaccination, payment summary, two
     * progress tiles and invitations. The first four are conditional, so the list always holds at
     * least three items.
     */
    init {
        items = mutableListOf()
        if (feedData.isSearchTileShown())
            items.add(Pair(R.layout.feed_tile_matching_shifts, feedData.actionViewModel))
        if (feedData.titleCountViewModel.getCount() > 0)
            items.add(Pair(R.layout.feed_tile_shift_feedback, feedData.titleCountViewModel))
        feedData.shiftSummaryViewModel.vaccinations.forEach {
            items.add(Pair(R.layout.feed_tile_vaccination, it))
        }
        feedData.currentShift?.run {
            // The payment tile needs a current shift with a visible agency and a visible payment
            // summary.
            if (hasSdpVisibleAgency() && feedData.paymentSummaryViewModel.isVisible())
                items.add(Pair(R.layout.feed_tile_payment_summary, feedData.paymentSummaryViewModel))
        }
        items.add(Pair(R.layout.feed_tile_progress, feedData.elearningItemViewModel))
        items.add(Pair(R.layout.feed_tile_progress, feedData.profileItemViewModel))
        items.add(Pair(R.layout.feed_tile_new_invitations, feedData.counterViewModel))
    }

    override fun getItem(position: Int): Any? {
        return items[position].second
    }

    override fun getLayoutIdForPosition(position: Int): Int {
        return items[position].first
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
