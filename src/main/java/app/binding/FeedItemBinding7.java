/*
 * Binds a feed card to an ActionViewModel for clicks only: the card's click listener forwards to
 * feedItem.onClick(). The header, title, body and action text views are found by resource id and
 * handed to the superclass; this class writes nothing to them. executeBindings acts only on the
 * init bit, so the listener is attached once. Because onClick reads feedItem at click time, an
 * item replaced through setFeedItem takes effect without a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickListenerFactory;
import com.dorderio.android.R;
import com.dorderio.android.ui.landing.feed.ActionViewModel;

public class FeedItemBinding7 extends FeedTextBinding implements ClickListenerFactory.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the tagged root card, and these four ids fill slots 1 to 4, making the
        // five-slot array passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feedItemHeader, 1);
        sViewsWithIds.put(R.id.feedItemTitle, 2);
        sViewsWithIds.put(R.id.feedItemBody, 3);
        sViewsWithIds.put(R.id.feedItemAction, 4);
    }

    @NonNull
    private final CardView cardView;
    @NonNull
    private final View.OnClickListener clickListener;
    // Bits of pending binding updates, consumed in executeBindings()
    private long mDirtyFlags;

    public FeedItemBinding7(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private FeedItemBinding7(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        // The superclass receives slots 4, 3, 1 and 2, which by the id map are action, body,
        // header and title. Reordering either side puts views into the wrong fields.
        super(bindingComponent, view, 1, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(view);
        // The listener is built with source id 1; onClick does not read the id, because the card
        // is the only click source.
        this.clickListener = new ClickListenerFactory(this, 1);
        invalidateAll();
    }

    /**
     * Only the whole-object notification (id 0) sets bit 1, and no view write in executeBindings
     * depends on that bit.
     */
    private boolean onFeedItemChanged(ActionViewModel feedItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFeedItemChanged((ActionViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (90 != variableId) {
            return false;
        }
        setFeedItem((ActionViewModel) variable);
        return true;
    }

    /**
     * With no item bound, the click does nothing.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        ActionViewModel feed = this.feedItem;
        if (feed != null) {
            feed.onClick();
        }
    }

    public void setFeedItem(@Nullable ActionViewModel feedItem) {
        updateRegistration(0, feedItem);
        this.feedItem = feedItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 2 is set only by invalidateAll, so the listener is attached on the first rebind and
        // again after any later invalidateAll.
        if ((dirtyFlags & 2) != 0) {
            this.cardView.setOnClickListener(this.clickListener);
        }
    }

}
