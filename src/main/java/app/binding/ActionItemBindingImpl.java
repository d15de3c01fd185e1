/*
 * Binds a ShiftItemViewModel to a two-view layout whose only behaviour is forwarding a click on
 * the inner LinearLayout to onShiftClicked. The constructor maps the views, builds one click
 * listener and calls invalidateAll, which sets dirty bit 0x2, and the next executeBindings then
 * attaches the listener. Setting the item, or a change notification from it, sets bit 0x1 and
 * requests a rebind, but executeBindings acts only on 0x2. The listener reads the current item at
 * click time instead of being rebound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickListenerFactory;
import app.shift.viewmodel.ShiftItemViewModel;

public class ActionItemBindingImpl extends ActionItemBinding implements ClickListenerFactory.ClickHandler {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;

	/**
	 * The constructor's invalidateAll replaces -1; after that, zero means nothing is waiting for
	 * executeBindings.
	 */
	private long mDirtyFlags = -1;
	private final FrameLayout mboundView0;
	private final LinearLayout mboundView1;
	private final View.OnClickListener mCallback1;

	public ActionItemBindingImpl(
		final DataBindingComponent bindingComponent,
		final View root) {
		// Two bound views: slot 0 is the FrameLayout root and slot 1 the clickable LinearLayout,
		// so neither an include table nor an id table is used.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private ActionItemBindingImpl(
		final DataBindingComponent bindingComponent,
		final View root,
		final Object[] bindings) {
		super(
			bindingComponent,
			root,
			1);
		mboundView0 = (FrameLayout) bindings[0];
		mboundView0.setTag(null);
		mboundView1 = (LinearLayout) bindings[1];
		mboundView1.setTag(null);
		setRootTag(root);
		// listeners
		mCallback1 = new ClickListenerFactory(this, 1);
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
			// Only bit 0x2 is set, which is the bit executeBindings tests before wiring the
			// listener.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(
		final int localFieldId,
		final Object object,
		final int fieldId) {
		return switch (localFieldId) {
			case 0 -> mObj(((ShiftItemViewModel) object), fieldId);
			default -> false;
		};
	}

	//=====[ Binding Implementation ]===============================================================

	@Override
	public boolean setVariable(final int variableId, final Object variable) {
		boolean variableSet = true;
		// 90: item variable id
		if (90 == variableId) {
			setActionItem((ShiftItemViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	private boolean mObj(
		final ShiftItemViewModel actionItem,
		final int fieldId) {

		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void onClick(final int sourceId, final View callbackArg_0) {
		// localize variables for thread safety
		ShiftItemViewModel actionItem = this.actionItem;

		if (actionItem != null) {
			actionItem.onShiftClicked();
		}
	}

	public void setActionItem(
		final ShiftItemViewModel actionItem) {
		// Registering under local field 0 routes the item's property changes to onFieldChange and
		// from there to mObj.
		updateRegistration(0, actionItem);
		this.actionItem = actionItem;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(90);
		super.requestRebind();
	}

	//=====[ Data Changed Methods ]=================================================================

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		if ((dirtyFlags & 0x2L) != 0) {
			this.mboundView1.setOnClickListener(mCallback1);
		}
	}
}
