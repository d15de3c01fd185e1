/*
 * Binds one feed card to an observed PaymentSummaryViewModel. Property changes set dirty bits, and
 * executeBindings then recomputes only the title resource, the withdrawal text, the alert and
 * history visibility or the new-user visibility whose bits are set. Bit 0x20 is the full-pass bit
 * and is part of every mask, so invalidateAll refreshes everything. The card's one click listener
 * is attached on the full pass and calls the item's onClick.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.BindingAdapters;
import app.callback.ClickListenerFactory;
import com.dorderio.android.R;
import com.dorderio.android.ui.landing.feed.PaymentSummaryViewModel;

public class FeedItemBinding9 extends FeedItemBinding8 implements ClickListenerFactory.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CardView mCardView;
    @NonNull
    private final ConstraintLayout mContentLayout;
    @NonNull
    private final AppCompatTextView mCountText;
    @NonNull
    private final ConstraintLayout mRootLayout;
    // listeners
    private final View.OnClickListener mCardClickListener;
    /**
     * 0x1 marks a new item or a whole-object change, 0x2 to 0x10 single properties, and 0x20 a
     * full pass; 0x40 to 0x200 only record branch outcomes inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These id-only views take slots 7 to 10, after the seven tagged ones, which is why 11
        // slots are mapped.
        sViewsWithIds.put(R.id.feed_item_label, 7);
        sViewsWithIds.put(R.id.feed_item_icon, 8);
        sViewsWithIds.put(R.id.feed_item_image, 9);
        sViewsWithIds.put(R.id.feed_item_caption, 10);
    }

    public FeedItemBinding9(@NonNull DataBindingComponent bindingComponent,
                            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FeedItemBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, the one setFeedItem registers the item in.
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (AppCompatTextView) bindings[3]
        );
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.authorText.setTag(null);
        this.mCardView = (CardView) bindings[0];
        this.mCardView.setTag(null);
        this.mContentLayout = (ConstraintLayout) bindings[1];
        this.mContentLayout.setTag(null);
        this.mCountText = (AppCompatTextView) bindings[2];
        this.mCountText.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[5];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.mCardClickListener = new ClickListenerFactory(this, 1);
        invalidateAll();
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
            // Assigning 0x20 alone is enough, because every mask in executeBindings contains that
            // bit.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the feed item, is observed; changes reported for any other slot are
        // ignored.
        switch (localFieldId) {
            case 0:
                return onChangeFeedItem((PaymentSummaryViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Example: id 28 sets 0x2, which among the single-property bits only mask 0x23 tests, so only
     * the alert and history visibilities are recomputed. Id 30 sets 0x8 (mask 0x29, withdrawal
     * text), 183 sets 0x4 (mask 0x25, new-user visibility) and 5 sets 0x10 (mask 0x31, title).
     */
    private boolean onChangeFeedItem(PaymentSummaryViewModel FeedItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 28) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 183) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 30) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 5) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable 90 exists in this layout; any other id returns false.
        if (90 == variableId) {
            setFeedItem((PaymentSummaryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFeedItem(@Nullable PaymentSummaryViewModel FeedItem) {
        // Moves the property listener from the previous item to this one in slot 0; a null item
        // just drops the old registration.
        updateRegistration(0, FeedItem);
        this.feedViewModel = FeedItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        PaymentSummaryViewModel FeedItem = this.feedViewModel;

        boolean FeedItemAlert = false;
        int historyVisibleInt = 0;
        int alertVisibleInt = 0;
        String feedItemMaxWithdrawalDisplay = null;
        boolean historyVisible = false;
        boolean FeedItemNewUser = false;
        boolean detailsVisible = false;
        int statusTextRes = 0;

        // 0x3f covers every bit that can be dirtied, so the item's getters run only when at least
        // one view depends on the change.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {

                if (FeedItem != null) {
                    feedItemMaxWithdrawalDisplay = FeedItem.getMaxWithdrawalDisplay();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                if (FeedItem != null) {
                    FeedItemAlert = FeedItem.isAlert();
                }
                if ((dirtyFlags & 0x23L) != 0) {

                    if (FeedItemAlert) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                historyVisible = !FeedItemAlert;

                // Alert and history are exclusive: true shows the root layout and sets the content
                // layout to GONE, while false does the opposite.
                alertVisibleInt = ((FeedItemAlert) ? (View.VISIBLE) : (View.GONE));
                if ((dirtyFlags & 0x23L) != 0) {

                    if (historyVisible) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                historyVisibleInt = ((historyVisible) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (FeedItem != null) {
                    statusTextRes = FeedItem.getStatusTextRes();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                if (FeedItem != null) {
                    FeedItemNewUser = FeedItem.isNewUser();
                }
                // New users see only the count text, and everyone else sees the date and author
                // texts instead.
                detailsVisible = !FeedItemNewUser;
            }
        }

        if ((dirtyFlags & 0x31L) != 0) {

            // statusTextRes is a string resource id, so TextView.setText(int) resolves it against
            // the view's resources.
            this.titleText.setText(statusTextRes);
        }

        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.dateText, feedItemMaxWithdrawalDisplay);
        }

        if ((dirtyFlags & 0x23L) != 0) {

            this.mContentLayout.setVisibility(historyVisibleInt);
            this.mRootLayout.setVisibility(alertVisibleInt);
        }

        if ((dirtyFlags & 0x25L) != 0) {

            BindingAdapters.setVisible(this.dateText, detailsVisible);
            BindingAdapters.setVisible(this.authorText, detailsVisible);
            BindingAdapters.setVisible(this.mCountText, FeedItemNewUser);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // This runs only on the full pass; the listener object is final, so later passes keep
            // it.
            this.mCardView.setOnClickListener(mCardClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked because only one listener, id 1, exists; the item is read at
        // click time, so a null item ignores the click.
        PaymentSummaryViewModel ViewState = feedViewModel;

        if (ViewState != null) {

            ViewState.onClick();
        }
    }
}
