/*
 * Binds a FeedViewModel to a card and sends taps on the CardView to the view model's onViewSearch.
 * The item is observed and stored but drives no view. executeBindings only attaches the click
 * listener on a full rebind, and onClick looks up the current item at tap time, so replacing the
 * item needs no view update.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.landing.feed.FeedViewModel;

import app.callback.ClickListenerFactory;
import com.dorderio.android.R;

public class LandingFeedCardBinding extends FeedItemBinding3 implements ClickListenerFactory.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the feed item was replaced or reported field id 0, and bit 2 means a full
     * rebind. The initial -1 is replaced by 2 in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final CardView mboundView1;
    private final View.OnClickListener mCallback0;

    public LandingFeedCardBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LandingFeedCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // Slots 3 and 2 are the views that the id map below locates, and they are handed to the
        // parent binding.
        super(bindingComponent, root, 1, (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        mCallback0 = new ClickListenerFactory(this, 1);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views are found by their view ids, and each is stored at the given index of
        // the 4-slot bindings array.
        sViewsWithIds.put(R.id.cardSecondText, 2);
        sViewsWithIds.put(R.id.cardFirstText, 3);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFeedItem((FeedViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFeedItem(FeedViewModel FeedItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (90 == variableId) {
            setFeedItem((com.dorderio.android.ui.landing.feed.FeedViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFeedItem(@Nullable FeedViewModel FeedItem) {
        updateRegistration(0, FeedItem);
        this.feedItem = FeedItem;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 2 leads to work. A change of the item (bit 1) marks the binding as pending but
        // sets no view, and the listener is attached on the first pass and after each
        // invalidateAll.
        if ((dirtyFlags & 2) != 0) {
            this.mboundView1.setOnClickListener(mCallback0);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // When no item is bound, the tap is ignored.
        FeedViewModel feedItem = this.feedItem;
        if (feedItem != null) {
            feedItem.onViewSearch();
        }
    }

}
