/*
 * Recycler adapter that shows a single error row, bound to the view model, instead of its content
 * whenever error2 holds a value. For example, with an error set and 20 content items it reports a
 * count of 1.
 */
package ui.base

import app.di.ResourceIdsGroupD

abstract class ViewModelAdapter(protected var viewModel: BaseViewModel) : BaseRecyclerAdapter() {
    private var headerViewType = ResourceIdsGroupD.errorItem

    open override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        if (viewModel.error2.value != null) {
            holder.bind(viewModel)
        } else {
            super.onBindViewHolder(holder, position)
        }
    }

    protected abstract fun getContentItemCount(): Int

    override fun getItemCount(): Int {
        return if (viewModel.error2.value != null) 1 else getContentItemCount()
    }

    override fun getItemViewType(position: Int): Int {
        return if (viewModel.error2.value != null) headerViewType else super.getItemViewType(position)
    }

}
