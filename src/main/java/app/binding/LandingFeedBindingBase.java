/*
 * Holds typed references to the six views of a feed layout (two icons, three text views and a
 * badge) and a FeedViewModel slot, on top of ViewDataBinding's change tracking. A subclass passes
 * in views it has already found. The constructor hands the binding component, root view and local
 * field count to ViewDataBinding, then stores each view once.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.landing.feed.FeedViewModel;

public abstract class LandingFeedBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView mIconStart;
    @NonNull
    public final ImageView mIconEnd;
    @NonNull
    public final AppCompatTextView mTitle;
    @NonNull
    public final AppCompatTextView mSubtitle;
    @NonNull
    public final AppCompatTextView mDescription;
    @NonNull
    public final TextView mBadge;
    /**
     * Protected and never assigned in this class, so it stays null until a subclass sets it.
     */
    protected FeedViewModel mViewModel;

    protected LandingFeedBindingBase(final Object bindingComponent, final View view, final int localFieldCount,
                                     @NonNull final ImageView mIconStart, @NonNull final ImageView mIconEnd,
                                     @NonNull final AppCompatTextView mTitle, @NonNull final AppCompatTextView mSubtitle,
                                     @NonNull final AppCompatTextView mDescription, @NonNull final TextView mBadge) {
        super(bindingComponent, view, localFieldCount);
        this.mIconStart = mIconStart;
        this.mIconEnd = mIconEnd;
        this.mTitle = mTitle;
        this.mSubtitle = mSubtitle;
        this.mDescription = mDescription;
        this.mBadge = mBadge;
    }
}
