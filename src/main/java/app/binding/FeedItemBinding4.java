/*
 * Holds the FeedViewModel for a feed item layout; FeedItemBindingImpl sets it and calls it on
 * click, and the constructor just forwards to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.landing.feed.FeedViewModel;

public abstract class FeedItemBinding4 extends ViewDataBinding {

	// attributes
	protected FeedViewModel feedItem;

	//=====[ Methods ]==============================================================================

	protected FeedItemBinding4(Object bindingComponent, View root, int localFieldCount) {
		super(bindingComponent, root, localFieldCount);
	}

}
