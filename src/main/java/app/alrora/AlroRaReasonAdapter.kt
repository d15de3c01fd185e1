/*
 * Feeds a RecyclerView from a LiveData list of selectable reasons, inflating
 * list_item_feedback_reason for every row. Each new list value delivered while the lifecycle owner
 * is active triggers a full notifyDataSetChanged.
 */
package app.alrora

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.dorderio.android.R
import ui.base.BaseRecyclerAdapter

class AlroRaReasonAdapter(lifecycleOwner: LifecycleOwner, mReasons: LiveData<List<AlroRaReasonAdapterData>>) : BaseRecyclerAdapter() {
    private val reasons: LiveData<List<AlroRaReasonAdapterData>>

    protected override fun getLayoutIdForPosition(position: Int): Int {
        return R.layout.list_item_feedback_reason
    }

    override fun getItemCount(): Int {
        val data = reasons.getValue()
        // A null LiveData value counts as zero rows, so getItem is not reached before the first
        // value arrives.
        return data?.size ?: 0
    }

    init {
        reasons = mReasons
        reasons.observe(lifecycleOwner, Observer<List<AlroRaReasonAdapterData>> { notifyDataSetChanged() })
    }

    protected override fun getItem(position: Int): Any? {
        val data = reasons.getValue()
        return data?.get(position) as AlroRaReasonAdapterData?
    }
}
