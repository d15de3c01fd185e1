/*
 * Exposes the transaction RecyclerView of an SDP transactions layout and holds its
 * SDPTransactionsViewModel; the constructor stores the list view passed by
 * SdpTransactionsBindingImpl.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorderio.android.ui.sdp.overview.transactions.SDPTransactionsViewModel;

public abstract class SdpTransactionsBinding extends ViewDataBinding {

	// attributes
	public final RecyclerView transactionList;

	/**
	 * Stored by setViewModel without triggering a rebind.
	 */
	protected SDPTransactionsViewModel viewModel;

	//=====[ Methods ]==============================================================================

	protected SdpTransactionsBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView transactionList) {
		super(bindingComponent, root, localFieldCount);
		this.transactionList = transactionList;
	}

}
