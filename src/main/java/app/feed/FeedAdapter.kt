/*
 * Shows the landing feed as a single RecyclerView list in which every row position is computed
 * from FeedViewModel flags and list sizes. Each position getter builds on an earlier one, forming
 * a fixed chain from the profile card at 0 down to the vaccination card, so getItem,
 * getLayoutIdForPosition and getContentItemCount must all agree with it. Callbacks registered in
 * init turn view model property changes into insert, remove and change notifications. The rows
 * that host a nested list or pager keep weak references to those views, so their scroll state can
 * be saved before a full refresh and restored on the next bind.
 */
package app.feed

import android.os.Parcelable
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dorderio.android.App
import com.dorderio.android.R
import app.binding.FeedItemBinding as ListItemProfileBinding
import app.binding.SeldevelFrameBinding as ViewSeldevelActivityFrameBinding
import app.binding.RecyclerListBinding as ViewFeedActionBinding
import app.binding.FeedPagerBinding as ViewUpcomingShiftsBinding
import com.dorderio.android.ui.landing.feed.ActivityFeedViewModel
import com.dorderio.android.ui.landing.feed.FeedViewModel
import com.dorderio.android.ui.widget.DynamicHeightViewPager
import ui.base.BindingViewHolder
import ui.base.ViewModelAdapter
import java.lang.ref.WeakReference

/**
 * Adapter for binding feed items
 */
class FeedAdapter(viewModel: ActivityFeedViewModel, private val mFeedData: FeedViewModel) : ViewModelAdapter(viewModel) {

    companion object {
        /**
         * Recomputed from paymentSummaryViewModel.isVisible() each time getContentItemCount runs;
         * the private setter limits writes to this class.
         */
        var isFeatureEnabled: Boolean = false
            private set
    }

    /**
     * Set only in saveScrollState and never cleared, so the same saved state is reapplied on every
     * later bind of the feed action and pager rows.
     */
    private var feedScrollState: Parcelable? = null
    private var viewPagerState: Parcelable? = null

    /**
     * Held weakly so the adapter does not keep nested views reachable; once get() returns null,
     * saving and restoring skip that view.
     */
    private var feedRecyclerRef: WeakReference<RecyclerView>? = null
    private var viewPagerRef: WeakReference<DynamicHeightViewPager>? = null
    /**
     * Keeps the Seldevel content from being shown again on every rebind; cleared only by
     * resetSeldevel().
     */
    private var seldevelShown: Boolean = false

    init {
        mFeedData.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                when (propertyId) {
                    // 0 signals that all properties changed
                    0 -> {
                        saveScrollState()
                    }
                    // When the banner appears, getSeldevelFramePosition() already returns 2 and
                    // the row is inserted there. When it hides, that getter falls back to 1, so
                    // the removed row is given as getSeldevelPosition() + 1, which is 2.
                    172 -> {
                        when (mFeedData.getShouldShowBanner()) {
                            true -> notifyItemInserted(getSeldevelFramePosition())
                            false -> notifyItemRemoved(getSeldevelPosition() + 1)
                        }
                    }
                    // Same pattern for the promotion banner: when shown, the footer is inserted at
                    // getFeedItemsEnd() + 1; when hidden, the footer getter equals
                    // getFeedItemsEnd(), so the removal names getFeedItemsEnd() + 1. With two
                    // unavailability shifts and no banner or status card, both cases give 5.
                    174 -> {
                        when (mFeedData.isPromotionBannerShown) {
                            true -> notifyItemInserted(getFooterPosition())
                            false -> notifyItemRemoved(getFeedItemsEnd() + 1)
                        }
                    }
                    184 -> notifyItemChanged(getUpcomingShiftsPosition())
                    // When enabled with vaccinations, the card row that getContentItemCount now
                    // counts is inserted; when enabled with none, the count is unchanged, so that
                    // position is only rebound.
                    87 -> {
                        when (mFeedData.isEnabled()) {
                            true -> if (mFeedData.shiftSummaryViewModel.vaccinations.isNotEmpty()) {
                                notifyItemInserted(getActivityItemsPosition())
                            } else {
                                notifyItemChanged(getActivityItemsPosition())
                            }
                            else -> notifyItemRemoved(getActivityItemsPosition())
                        }
                    }
                    // Refreshing adds the item_feed_action row at getFeedItemsStart() + 1, which
                    // pushes the activity position from start + 1 to start + 2; when refreshing
                    // ends, that same position is removed.
                    214 -> {
                        when (mFeedData.isRefreshing()) {
                            true -> notifyItemInserted(getFeedActionPosition())
                            else -> notifyItemRemoved(getFeedActionPosition())
                        }
                    }
                    // Rebinds from the first unavailability shift row onward, using the full
                    // content count as the range length.
                    294 -> {
                        notifyItemRangeChanged(getVaccinationsPosition(), getContentItemCount())
                    }
                    235, 237, 238 -> {
                        notifyItemChanged(getFeedItemsStart())
                    }
                    204 -> {
                        notifyItemChanged(getProfilePosition())
                        // The tiles row picks its tiles when built, and the pay tile needs the current shift.
                        notifyItemChanged(getFeedItemsEnd())
                    }
                }
            }
        })

        mFeedData.searchViewModel.addOnPropertyChangedCallback(object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                when (propertyId) {
                    // With a payload, the card is inserted at getSeldevelFramePosition() + 1.
                    // Without one, the status getter has fallen back to the frame position, so the
                    // removal names frame + 1 directly; with the banner shown, both cases give 3.
                    295 -> {
                        when (mFeedData.searchViewModel.hasPayload()) {
                            true -> notifyItemInserted(getVaccinationStatusPosition())
                            else -> notifyItemRemoved(getSeldevelFramePosition() + 1)
                        }
                    }
                    284 -> {
                        if (mFeedData.searchViewModel.hasPayload()) {
                            notifyItemChanged(getVaccinationStatusPosition())
                        }
                    }
                }

            }
        })
    }

    /**
     * Profile card position
     */
    private fun getProfilePosition() = 0

    /**
     * Position of the feed action item
     */
    private fun getFeedActionPosition() = getFeedItemsStart() + 1

    /**
     * Position of the vaccination items
     */
    private fun getVaccinationsPosition() = getVaccinationStatusPosition() + 1

    /**
     * Position of the shifts view pager
     */
    private fun getUpcomingShiftsPosition() = getFooterPosition() + 1

    /**
     * Position of the vaccination status card (if any)
     */
    private fun getVaccinationStatusPosition() = if (mFeedData.searchViewModel.hasPayload()) {
        // Without a payload this collapses onto the frame position, and the frame branch, which is
        // checked first in getItem and getLayoutIdForPosition, decides that row.
        getSeldevelFramePosition() + 1
    } else {
        getSeldevelFramePosition()
    }

    /**
     * Position of the Seldevel item
     */
    private fun getSeldevelPosition() = 1

    /**
     * Position of the banner (if shown)
     */
    private fun getSeldevelFramePosition() = if (mFeedData.getShouldShowBanner()) {
        // Without the banner, the frame resolves to 1, the same as the Seldevel row, so no extra
        // row exists; for example, the unavailability shifts then start at 2 instead of 3 when no
        // status card is shown.
        getSeldevelPosition() + 1
    } else {
        getSeldevelPosition()
    }

    /**
     * Position of the "Feature coming soon" item
     */
    private fun getFooterPosition() = if (mFeedData.isPromotionBannerShown) {
        // A collapsed footer shares the getFeedItemsEnd() position, which is matched first, so
        // that row keeps view_feed_action.
        getFeedItemsEnd() + 1
    } else {
        getFeedItemsEnd()
    }

    /**
     * Start position of things shown at the bottom of the landing feed
     */
    private fun getFeedItemsStart() = getUpcomingShiftsPosition() + 1

    /**
     * Position of the activity items
     */
    private fun getActivityItemsPosition() = if (mFeedData.isRefreshing()) {
        // When not refreshing, this equals getFeedActionPosition(), and that earlier branch
        // decides the row.
        getFeedItemsStart() + 2
    } else {
        getFeedItemsStart() + 1
    }

    /**
     * Position right after the vaccination items
     */
    private fun getFeedItemsEnd() = getVaccinationsPosition() + mFeedData.unavailabilityShifts.size

    /**
     * Resets Seldevel
     */
    fun resetSeldevel() {
        seldevelShown = false
        // Rebinding position 1 lets the Seldevel content show again now that the flag is cleared.
        notifyItemChanged(getSeldevelPosition())
    }

    /**
     * Saves the scroll state of the feed items
     */
    private fun saveScrollState() {
        // The state is captured from the live views before the full rebind, because binding those
        // rows installs a new layout manager and new adapters. If a reference is gone, the saved
        // value becomes null and no restore follows.
        feedScrollState = feedRecyclerRef?.get()?.layoutManager?.onSaveInstanceState()
        viewPagerState = viewPagerRef?.get()?.onSaveInstanceState()

        notifyDataSetChanged()
    }

    /**
     * Branches are tried top to bottom, so when getters collapse onto the same position the
     * earlier branch wins; with no banner, position 1 matches the frame branch and yields
     * mFeedData.
     */
    override fun getItem(position: Int): Any {
        return when (position) {
            getProfilePosition() -> mFeedData
            getSeldevelFramePosition() -> when (mFeedData.getShouldShowBanner()) {
                true -> mFeedData.dateRangeViewModel
                else -> mFeedData
            }
            getVaccinationStatusPosition() -> when (mFeedData.searchViewModel.hasPayload()) {
                true -> mFeedData.searchViewModel
                else -> mFeedData
            }
            in getVaccinationsPosition() until getFeedItemsEnd() -> mFeedData.unavailabilityShifts[position - getVaccinationsPosition()]
            getFeedItemsEnd() -> mFeedData
            getFooterPosition() -> when (mFeedData.isPromotionBannerShown) {
                true -> mFeedData
                else -> mFeedData
            }
            getUpcomingShiftsPosition() -> mFeedData
            getFeedItemsStart() -> mFeedData
            // When not refreshing, this position equals getActivityItemsPosition(), so the index
            // is 0 and the row gets the first vaccination, just as the branch below does.
            getFeedActionPosition() -> when (mFeedData.isRefreshing()) {
                true -> mFeedData
                else -> mFeedData.shiftSummaryViewModel.vaccinations[position - getActivityItemsPosition()]
            }
            getActivityItemsPosition() -> mFeedData.shiftSummaryViewModel.vaccinations[position - getActivityItemsPosition()]
            else -> mFeedData
        }
    }

    /**
     * Follows the same chain as getItem, but checks getSeldevelPosition() first; the returned id
     * is the view type that onBindViewHolder compares against.
     */
    override fun getLayoutIdForPosition(position: Int) = when (position) {
        getProfilePosition() -> R.layout.list_item_profile
        // Checked before the frame so that position 1 stays the Seldevel layout when the banner is
        // hidden and both resolve to 1.
        getSeldevelPosition() -> R.layout.view_seldevel_activity_frame
        getSeldevelFramePosition() -> when (mFeedData.getShouldShowBanner()) {
            true -> R.layout.list_item_maintenance
            else -> R.layout.item_empty
        }
        getVaccinationStatusPosition() -> when (mFeedData.searchViewModel.hasPayload()) {
            true -> R.layout.view_urgent_announcement
            else -> R.layout.item_empty
        }
        in getVaccinationsPosition() until getFeedItemsEnd() -> R.layout.list_item_unavailability_shift
        getFeedItemsEnd() -> R.layout.view_feed_action
        getFooterPosition() -> when (mFeedData.isPromotionBannerShown) {
            true -> R.layout.view_matching_shifts_banner
            else -> R.layout.item_empty
        }
        getUpcomingShiftsPosition() -> R.layout.view_upcoming_shifts
        getFeedItemsStart() -> R.layout.view_available_shifts
        getFeedActionPosition() -> when(mFeedData.isRefreshing()) {
            true -> R.layout.item_feed_action
            else -> when (mFeedData.isEnabled()) {
                true -> R.layout.view_vaccination_card
                else -> R.layout.item_empty
            }
        }
        getActivityItemsPosition() -> when (mFeedData.isEnabled()) {
            true -> R.layout.view_vaccination_card
            else -> R.layout.item_empty
        }
        else -> R.layout.item_empty
    }

    /**
     * Runs the base binding first, then wires the rows that need more than data binding; other
     * layouts get nothing extra.
     */
    override fun onBindViewHolder(viewHolder: BindingViewHolder, position: Int) {
        super.onBindViewHolder(viewHolder, position)

        when (viewHolder.itemViewType) {
            R.layout.list_item_profile -> {
                val binding = viewHolder.binding as ListItemProfileBinding
                binding.itemLayout.setOnClickListener {
                    mFeedData.onViewRequests()
                }

            }
            R.layout.view_seldevel_activity_frame -> {
                // Returns from the whole method, so after the first show, rebinding this row does
                // nothing until resetSeldevel().
                if (seldevelShown) return

                val binding = viewHolder.binding as ViewSeldevelActivityFrameBinding
                // The flag is set even when App.seldevel is null, so nothing is attempted again
                // until reset.
                App.seldevel?.show(viewHolder.itemView.context.getString(R.string.ACTIVITY_SCREEN_TOP), binding.seldevelActivityScreenTop)

                seldevelShown = true
            }
            R.layout.view_feed_action -> {
                val binding = viewHolder.binding as ViewFeedActionBinding
                feedRecyclerRef = WeakReference(binding.recyclerList)
                // A new layout manager and FeedItemsAdapter are set on every bind, which resets
                // scrolling; the saved state is applied afterwards so it lands on the new layout
                // manager.
                binding.recyclerList.layoutManager = LinearLayoutManager(binding.recyclerList.context, LinearLayoutManager.HORIZONTAL, false)
                binding.recyclerList.adapter = FeedItemsAdapter(mFeedData)

                feedScrollState?.let {
                    feedRecyclerRef?.get()?.layoutManager?.onRestoreInstanceState(it)
                }
            }
            R.layout.view_upcoming_shifts -> {
                val binding = viewHolder.binding as ViewUpcomingShiftsBinding
                viewPagerRef = WeakReference(binding.pager)
                binding.pager.adapter = UpcomingShiftsAdapter(mFeedData)
                // Opens at the page stored in nextCount; the listener writes each selected page
                // back, so a rebind returns to the last chosen page.
                binding.pager.currentItem = mFeedData.nextCount
                binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {}

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                    override fun onPageSelected(position: Int) {
                        mFeedData.nextCount = position
                    }
                })
                binding.pagerIndicator.setPager(binding.pager)

                // Applied last, after the adapter and current page are set.
                viewPagerState?.let {
                    viewPagerRef?.get()?.onRestoreInstanceState(it)
                }
            }
        }
    }

    /**
     * The base of 5 covers the profile, Seldevel, feed action, upcoming shifts and available
     * shifts rows, or 6 with the status card, and each optional row adds one. Example: payload,
     * banner, promotion, two shifts, refreshing and an enabled non-empty vaccination list give 6 +
     * 1 + 1 + 2 + 1 + 1 = 12, with the last index at the activity position 11.
     */
    override fun getContentItemCount(): Int {
        // Start with fixed items
        var contentItems = if (mFeedData.searchViewModel.hasPayload()) { 6 } else { 5 }

        if (mFeedData.getShouldShowBanner()) {
            contentItems++
        }

        if (mFeedData.isPromotionBannerShown) {
            contentItems++
        }
        contentItems += mFeedData.unavailabilityShifts.size

        if (mFeedData.isRefreshing()) {
            contentItems++
        }

        isFeatureEnabled = mFeedData.paymentSummaryViewModel.isVisible()

        // Add the activity items if a summary is shown
        if (mFeedData.shiftSummaryViewModel.vaccinations.isNotEmpty() && mFeedData.isEnabled()) {
                contentItems ++
        }

        return contentItems
    }
}
