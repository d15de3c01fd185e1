/*
 * Feeds chat messages from a MessageObservable into a RecyclerView and draws every row with the
 * same message layout. The adapter keeps no copy of the messages. It reads the current list by
 * position each time, and redraws the whole list whenever the observable reports any property
 * change.
 */
package chime.chat.ui

import androidx.databinding.Observable
import androidx.recyclerview.widget.RecyclerView
import com.dorderio.android.ui.chime.chat.ChimeChatViewModel
import com.dorderio.android.R
import ui.base.ViewModelAdapter

class ChimeChatAdapter(
        viewModel: ChimeChatViewModel,
        chimeChatData: MessageObservable
) : ViewModelAdapter(viewModel) {
    private val chimeChatData: MessageObservable = chimeChatData

    private var recyclerView: RecyclerView? = null

    init {
        // Any property id triggers a full notifyDataSetChanged, so counts and items are read again
        // from messages on the next layout.
        chimeChatData.addOnPropertyChangedCallback(
                object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                        notifyDataSetChanged()
                    }
                }
        )
    }

    override fun getItem(position: Int): Any {
        return chimeChatData.messages[position]
    }

    override fun getContentItemCount(): Int
        = chimeChatData.messages.size

    override fun getLayoutIdForPosition(i: Int): Int = R.layout.list_item_chime_message

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }
}
