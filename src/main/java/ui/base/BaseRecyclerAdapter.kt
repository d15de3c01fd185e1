package ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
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
        return binding?.let { BindingViewHolder(it) } ?: BindingViewHolder(inflater.inflate(viewType, parent, false))
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
