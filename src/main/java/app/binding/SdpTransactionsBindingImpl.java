/*
 * Wraps a layout whose root view is itself the transaction RecyclerView, with no bound expressions
 * and no observed fields. setViewModel only stores the view model, so no rebind is requested, and
 * executeBindings merely clears the dirty flags that invalidateAll set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorderio.android.ui.sdp.overview.transactions.SDPTransactionsViewModel;

public class SdpTransactionsBindingImpl extends SdpTransactionsBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;

	private long mDirtyFlags = -1;

	public SdpTransactionsBindingImpl(
		final DataBindingComponent bindingComponent,
		final View root) {
		// One bound view: slot 0 is the root RecyclerView, which the base class exposes as
		// transactionList.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}

	private SdpTransactionsBindingImpl(
		final DataBindingComponent bindingComponent,
		final View root,
		final Object[] bindings) {
		// Local field count 0: nothing is registered for change notifications, matching
		// onFieldChange returning false.
		super(
			bindingComponent,
			root,
			0,
			(RecyclerView) bindings[0]);
		transactionList.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0x2 only keeps hasPendingBindings true until executeBindings clears it.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(
		final int localFieldId,
		final Object object,
		final int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(final int variableId, final Object variable) {
		boolean variableSet = true;
		// 299: view model variable id
		if (299 == variableId) {
			setViewModel((SDPTransactionsViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	//=====[ Binding Implementation ]===============================================================

	public void setViewModel(
		final SDPTransactionsViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
}
