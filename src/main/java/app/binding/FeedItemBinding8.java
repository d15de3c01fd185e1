/*
 * Exposes the title, subtitle, author, date and count text views and the left and right icons of
 * one feed item layout, plus a protected payment summary view model field for a subclass to bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.landing.feed.PaymentSummaryViewModel;

public abstract class FeedItemBinding8 extends ViewDataBinding {
    public final AppCompatTextView authorText;

    public final AppCompatTextView countText;

    public final AppCompatTextView dateText;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    /**
     * No setter is declared here, so the field is null until a subclass assigns it.
     */
    protected PaymentSummaryViewModel feedViewModel;

    /**
     * The five text views share one type and arrive in a different order from the fields, so a
     * misplaced argument compiles yet binds the wrong view.
     */
    protected FeedItemBinding8(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView authorText, AppCompatTextView countText, AppCompatTextView dateText, AppCompatTextView subtitleText, ImageView leftIcon, ImageView rightIcon, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorText = authorText;
        this.countText = countText;
        this.dateText = dateText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
