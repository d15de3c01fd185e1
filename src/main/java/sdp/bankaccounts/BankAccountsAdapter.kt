/*
 * Feeds a RecyclerView from a BankAccountsData list. BankAccountRow entries use the account-row
 * layout, and any other entry uses the link-account layout. Any property change on the data
 * rebinds the whole list. When a link-account item is attached to the window, a one-shot pre-draw
 * listener waits until the item is measured. It then sets the item's top margin so the item sits
 * vertically centered in the RecyclerView captured by onAttachedToRecyclerView.
 */
package sdp.bankaccounts

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.databinding.Observable
import androidx.recyclerview.widget.RecyclerView
import app.di.ResourceIdsGroupC
import app.di.ResourceIdsGroupD
import com.dorderio.android.ui.sdp.bankaccounts.SDPBankAccountsViewModel
import ui.base.BindingViewHolder
import ui.base.ViewModelAdapter

class BankAccountsAdapter(
        viewModel: SDPBankAccountsViewModel,
        private val bankAccountsData: BankAccountsData
) : ViewModelAdapter(viewModel) {

    init {
        // The callback ignores which property changed, so every notification rebinds all items,
        // including the notifyChange from replacing accounts.
        bankAccountsData.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                notifyDataSetChanged()
            }
        })
    }

    // Once measured, vertically centers the item within the list.
    class CenterOnPreDrawListener(
            private val targetView: View,
            private val holder: BindingViewHolder,
            private val adapter: BankAccountsAdapter)
        : ViewTreeObserver.OnPreDrawListener {

        override fun onPreDraw(): Boolean {
            // Measured sizes stay zero until layout has run, so until then the listener stays
            // registered and cancels each frame.
            if (targetView.measuredWidth > 0 && targetView.measuredHeight > 0) {
                targetView.viewTreeObserver.removeOnPreDrawListener(this)
                val contentH = targetView.measuredHeight

                val holderLp = holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams

                if (holderLp != null) {
                    val realH = adapter.recyclerView.height
                    // Example: a 1000 px RecyclerView and a 400 px item give a 300 px top margin,
                    // and an item taller than the list gets a negative margin.
                    holderLp.topMargin = (realH - contentH) / 2

                    targetView.requestLayout()
                }
            }
            // Returning false cancels the current draw, so the item is not drawn at its old
            // position before the new margin is laid out.
            return false
        }

    }


    override fun getContentItemCount(): Int {
        return bankAccountsData.accounts.size
    }

    override fun getItem(position: Int): Any {
        return bankAccountsData.accounts[position]
    }

    override fun getLayoutIdForPosition(position: Int): Int {
        return if (bankAccountsData.accounts[position] is BankAccountRow) {
            ResourceIdsGroupD.item_bank_account
        } else {
            ResourceIdsGroupD.item_link_bank_account
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        when (holder.itemViewType) {
            ResourceIdsGroupD.item_bank_account -> {
                val subtitle = holder.itemView.findViewById<TextView>(ResourceIdsGroupC.bank_account_subtitle)!!
                // The underline is added to the paint flags at bind time, so it applies to
                // whatever subtitle text the binding has set.
                subtitle.paintFlags = subtitle.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
        }
    }

    fun onHolderAttached(holder: BindingViewHolder) {
        super.onViewAttachedToWindow(holder)
        when (holder.itemViewType) {
            ResourceIdsGroupD.item_link_bank_account -> {
                val targetView = holder.itemView
                targetView.viewTreeObserver.addOnPreDrawListener(
                        CenterOnPreDrawListener(targetView, holder, this))
            }
        }
    }

    private lateinit var recyclerView: RecyclerView

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onViewAttachedToWindow(holder: BindingViewHolder) {
        // Calls no super itself, because onHolderAttached makes the super call.
        onHolderAttached(holder)
    }

}
