/*
 * Supplies pages for the upcoming shifts pager from FeedViewModel.nextShifts. When that list is
 * empty, it shows a single empty-state page bound to the view model itself. Each page is a newly
 * inflated data-binding view whose root also serves as the page key in isViewFromObject.
 */
package app.feed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import com.dorderio.android.R
import com.dorderio.android.ui.landing.feed.FeedViewModel

    /**
     * Adapter for the upcoming shifts view pager
     */
    class UpcomingShiftsAdapter(private val feedData: FeedViewModel) : PagerAdapter() {

        private fun getShiftItem(position: Int) = when (feedData.nextShifts.isEmpty()) {
            true -> feedData
            else -> feedData.nextShifts[position]
        }

        private fun getShiftLayoutId() = when (feedData.nextShifts.isEmpty()) {
            true -> R.layout.view_next_appointment_empty
            else -> R.layout.list_item_next_appointment
        }

        override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
            collection.removeView(view as View)
        }

        override fun getCount(): Int = when (feedData.nextShifts.isEmpty()) {
            true -> 1
            else -> feedData.nextShifts.size
        }

        /**
         * At 0.925, each page leaves part of the next one visible when there are two or more
         * shifts; a single shift or the empty page fills the width.
         */
        override fun getPageWidth(position: Int): Float {
            return when (feedData.nextShifts.size > 1) {
                true -> 0.925f
                else -> 1f
            }
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {

            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(container.context), getShiftLayoutId(), container, false)
            // Pending bindings run at once so the page is filled before it is added to the
            // container.
            binding.setVariable(90, getShiftItem(position))
            binding.executePendingBindings()

            container.addView(binding.root)

            return binding.root
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

    }
