/*
 * Wraps a RecyclerView item view, optionally with its data binding. bind sets the item on the
 * binding and applies it at once, and does nothing for holders built from a plain view.
 */
package ui.base

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BindingViewHolder : RecyclerView.ViewHolder {

    val binding: ViewDataBinding?

    constructor(binding: ViewDataBinding) : super(binding.root) {
        this.binding = binding
    }

    constructor(itemView: View?) : super(itemView!!) {
        this.binding = null
    }

    fun bind(item: Any?) {
        // Sets the item on binding variable 90 and applies it right away
        binding?.setVariable(90, item)
        binding?.executePendingBindings()
    }
}
