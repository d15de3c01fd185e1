/*
 * Abstract base for a binding with four text views exposed as public final fields and a protected
 * ActionViewModel slot for a subclass to fill.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.landing.feed.ActionViewModel;

public abstract class FeedTextBinding extends ViewDataBinding {
    protected ActionViewModel feedItem;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;
    public final AppCompatTextView fourthText;

    /**
     * Passes localFieldCount to ViewDataBinding and stores the four views in the order given.
     */
    protected FeedTextBinding(Object bindingComponent, View view, int localFieldCount, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText, AppCompatTextView fourthText) {
        super(bindingComponent, view, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
