/*
 * Base for recycler adapters whose rows are inflated from a layout resource chosen per position.
 * That resource id also serves as the view type. As a result, holders are pooled per layout, and
 * onCreateViewHolder receives the very layout it must inflate. Subclasses supply only the item and
 * the layout of each position.
 */
package ui.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * List adapter over data-binding rows: the layout of a position is its view type, and each row
 * binds the item of its position.
 */
abstract class BaseRecyclerAdapter : RecyclerView.Adapter<BindingViewHolder>() {

    protected abstract fun getItem(position: Int): Any?

    protected abstract fun getLayoutIdForPosition(position: Int): Int

    override fun getItemViewType(position: Int): Int = getLayoutIdForPosition(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Rows such as progress, empty and footer items are plain layouts without a binding.
        val binding: ViewDataBinding? = DataBindingUtil.inflate(inflater, viewType, parent, false)
        // DataBindingUtil.inflate returns null for a layout that is not a binding layout. That
        // layout is then inflated a second time as a plain view.
        return binding?.let { BindingViewHolder(it) } ?: BindingViewHolder(inflater.inflate(viewType, parent, false))
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Lets go of [items] while [recyclerView] is off the window and takes it up again, with a full
     * refresh, when the list returns, so a view model's list outliving the screen keeps no adapter.
     */
    protected fun <E> followWhileAttached(recyclerView: RecyclerView, items: ObservableList<E>, callback: ObservableList.OnListChangedCallback<out ObservableList<E>>) {
        // Only attach and detach events after this call count. A RecyclerView that is already on
        // the window gets no callback until it detaches and returns.
        recyclerView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                items.addOnListChangedCallback(callback)
                // Changes made while the list was detached were missed, so a full refresh brings
                // the rows back in step.
                notifyDataSetChanged()
            }

            override fun onViewDetachedFromWindow(v: View) {
                items.removeOnListChangedCallback(callback)
            }
        })
    }
}
