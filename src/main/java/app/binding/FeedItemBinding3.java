/*
 * Holds two text views and a FeedViewModel for a subclass binding to fill. The constructor only
 * stores the views and passes localFieldCount to ViewDataBinding, which sizes the observable
 * slots.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.landing.feed.FeedViewModel;

public abstract class FeedItemBinding3 extends ViewDataBinding {

    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    protected FeedViewModel feedItem;

    protected FeedItemBinding3(Object bindingComponent, View root, int localFieldCount
            , AppCompatTextView firstTextArg
            , AppCompatTextView secondTextArg
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstTextArg;
        this.secondText = secondTextArg;
    }
}
