/*
 * Feeds a RecyclerView from a LiveData list of shift items, redrawing every row each time the
 * observer sees a change while lifecycleOwner is active. An empty list yields one placeholder row
 * with the empty-message layout, a null list yields no rows, and otherwise each row's layout is
 * chosen by the item's type. Every bound row is then given the fixed itemWidth and the
 * s_background drawable.
 */
package app.shifts

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.dorderio.android.R
import com.dorderio.android.ui.appointment.matchingshifts.RecommendedShiftData
import com.dorderio.android.ui.appointment.matchingshifts.RecommendedShiftGroupData
import ui.base.BaseRecyclerAdapter
import ui.base.BindingViewHolder

class ShiftsAdapter(lifecycleOwner: LifecycleOwner, private val mShifts: LiveData<List<ShiftListItem>>, private val itemWidth: Int) : BaseRecyclerAdapter() {

    init {
        mShifts.observe(lifecycleOwner, Observer { notifyDataSetChanged() })
    }

    override fun getItem(position: Int): ShiftListItem? {
        // The placeholder row of an empty list has no item, so null is returned; a null list also
        // gives null through the safe call.
        return if (mShifts.value != null && mShifts.value!!.isEmpty()) null else mShifts.value?.get(position)
    }

    override fun getLayoutIdForPosition(position: Int): Int {
        if (mShifts.value != null && mShifts.value!!.isEmpty()) {
            return R.layout.recycler_empty_message_item
        }

        // Items that are neither RecommendedShiftData nor RecommendedShiftGroupData fall back to
        // the empty-message layout.
        return when (mShifts.value?.get(position)) {
            is RecommendedShiftData -> R.layout.view_matching_shift_card
            is RecommendedShiftGroupData -> R.layout.view_matching_shift_group_card
            else -> R.layout.recycler_empty_message_item
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, index: Int) {
        super.onBindViewHolder(holder, index)

        val params = holder.itemView.layoutParams
        // Width is set after the base binding runs, so itemWidth replaces whatever width the row
        // layout declares.
        params.width = itemWidth
        holder.itemView.layoutParams = params


        val background: Drawable? = ContextCompat.getDrawable(holder.itemView.context, R.drawable.s_background)
        holder.itemView.background = background
    }



    override fun getItemCount(): Int {
        // Reports one row for an empty list so the empty-message placeholder is shown.
        if (mShifts.value != null && mShifts.value!!.isEmpty()) {
            return 1
        }

        return mShifts.value?.size ?: 0
    }
}
