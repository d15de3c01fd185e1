/*
 * Binds a FeedViewModel to a two-view layout whose only behaviour is a click on the text view that
 * calls onViewSearch. invalidateAll, run from the constructor, sets bit 0x2, and the next
 * executeBindings attaches the single listener to that view. setFeedItem and change notifications
 * from the item set bit 0x1 and request a rebind, but executeBindings tests only 0x2; onClick
 * reads the stored item at click time instead.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickListenerFactory;

import com.dorderio.android.ui.landing.feed.FeedViewModel;
import com.dorderio.android.ui.widget.CLinearLayout;

public class FeedItemBindingImpl extends FeedItemBinding4 implements ClickListenerFactory.ClickHandler {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;

	private long mDirtyFlags = -1;
	private final CLinearLayout mboundView0;
	private final androidx.appcompat.widget.AppCompatTextView mboundView1;
	/**
	 * Built once with this binding and source id 1; onClick ignores the id because this is the
	 * only listener.
	 */
	private final View.OnClickListener mCallback1;

	public FeedItemBindingImpl(
		final DataBindingComponent bindingComponent,
		final View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private FeedItemBindingImpl(
		final DataBindingComponent bindingComponent,
		final View root,
		final Object[] bindings) {
		super(
			bindingComponent,
			root,
			1);
		// Slot 0 is the CLinearLayout root and slot 1 the AppCompatTextView that takes the click,
		// so no id table is needed.
		mboundView0 = (CLinearLayout) bindings[0];
		mboundView0.setTag(null);
		mboundView1 = (AppCompatTextView) bindings[1];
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
			case 0 -> mObj(((FeedViewModel) object), fieldId);
			default -> false;
		};
	}

	//=====[ Binding Implementation ]===============================================================

	@Override
	public boolean setVariable(final int variableId, final Object variable) {
		boolean variableSet = true;
		// 90: item variable id
		if (90 == variableId) {
			setFeedItem((FeedViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	private boolean mObj(
		final FeedViewModel feedItem,
		final int fieldId) {

		// Property id 0 means the whole item changed; any other id returns false, so no rebind
		// follows.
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
		FeedViewModel feedItem = this.feedItem;

		// With no item set, the click does nothing.
		if (feedItem != null) {
			feedItem.onViewSearch();
		}
	}

	public void setFeedItem(
		final FeedViewModel feedItem) {
		updateRegistration(0, feedItem);
		this.feedItem = feedItem;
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
