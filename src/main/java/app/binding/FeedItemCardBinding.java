/*
 * Binds one vaccination view model onto a feed card: a title, a tinted icon, two texts, an alert
 * image, and a card click that forwards to the model. setFeedItem stores the model, registers it
 * in observer slot 0 and marks it dirty, and each later property event sets one bit of
 * mDirtyFlags. executeBindings takes and clears those bits, then re-reads only the getters whose
 * bits are set, so views unrelated to a change are not rewritten.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.BindingAdapters;
import app.binding2.SpannableLabel;
import com.dorderio.android.ui.landing.feed.VaccinationViewModel;

public class FeedItemCardBinding extends FeedSummaryBinding implements app.callback.ClickListenerFactory.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending-work bits: 0x1 means a new model or an all-properties event, and 0x2, 0x4, 0x8 and
     * 0x10 mean field ids 284, 274, 2 and 29. 0x20 means a full invalidate, which also installs
     * the click listener. All access goes through synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private final View.OnClickListener mCallback0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    private final CardView mboundView3;
    @NonNull
    private final AppCompatTextView mPrimaryText;

    private FeedItemCardBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @Nullable final Object[] bindings) {
        // Three of the mapped views go to the superclass; the array slots come from mapBindings,
        // which fills seven entries for this layout.
        super(bindingComponent, root, 1, (androidx.appcompat.widget.AppCompatTextView) bindings[5], (ImageView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        // All bits start set; invalidateAll below narrows this to the full-rebind bit 0x20 and
        // schedules the first pass.
        this.mDirtyFlags = -1L;
        this.mTitle.setTag((Object) null);
        this.mIcon.setTag((Object) null);
        (this.mboundView2 = (FrameLayout) bindings[0]).setTag((Object) null);
        (this.mboundView3 = (CardView) bindings[1]).setTag((Object) null);
        (this.mPrimaryText = (AppCompatTextView) bindings[4]).setTag((Object) null);
        (this.mboundView1 = (ImageView) bindings[6]).setTag((Object) null);
        this.mSubtitle.setTag((Object) null);
        this.setRootTag(root);
        this.mCallback0 = new app.callback.ClickListenerFactory(this, 1);
        this.invalidateAll();
    }

    public FeedItemCardBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, FeedItemCardBinding.sIncludes, FeedItemCardBinding.sViewsWithIds));
    }

    /**
     * Field id 0 is the all-properties event, so it sets 0x1, which every getter block in
     * executeBindings tests. Ids other than these five return false and leave the card untouched.
     */
    private boolean onChangeFeedItem(@Nullable final VaccinationViewModel vm, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 284) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 274) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 2) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 29) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return localFieldId == 0 && this.onChangeFeedItem((VaccinationViewModel) object, fieldId);
    }

    /**
     * Only variable id 90 is accepted; any other id returns false with no side effects.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (90 == variableId) {
            this.setFeedItem((VaccinationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(final int id, final View view) {
        final VaccinationViewModel mFeedModel = this.mFeedModel;
        if (mFeedModel != null) {
            mFeedModel.onClick();
        }
    }

    public void setFeedItem(@Nullable final VaccinationViewModel feedItem) {
        // Registering first moves the property-change subscription from the old model to this one,
        // and passing null just drops it. Bit 0x1 then forces every getter to be re-read on the
        // next pass.
        this.updateRegistration(0, feedItem);
        this.mFeedModel = feedItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so events arriving during the pass
            // stay set for the next one.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final VaccinationViewModel mFeedModel = this.mFeedModel;
        SpannableLabel statusColor = null;
        int statusTextRes = 0;
        int typeLabel = 0;
        int statusLabel = 0;
        boolean alert = false;
        // 0x3F covers every bit, so this block runs on any pending change; each getter has its own
        // mask combining its bit with 0x1 and 0x20. With a null model, the defaults 0, null and
        // false are what reach the views.
        if ((0x3FL & mDirtyFlags) != 0x0L) {
            // Example: an event for field id 284 sets only 0x2. 0x2 & 0x23 is nonzero, so the type
            // label is read and written to mSubtitle. 0x2 & 0x25, 0x29, 0x21 and 0x31 are all
            // zero, so the other views keep their values.
            if ((mDirtyFlags & 0x23L) != 0x0L && mFeedModel != null) {
                typeLabel = mFeedModel.getTypeLabelRes();
            }
            if ((mDirtyFlags & 0x25L) != 0x0L && mFeedModel != null) {
                statusLabel = mFeedModel.getStatusLabelRes();
            }
            if ((mDirtyFlags & 0x21L) != 0x0L && mFeedModel != null) {
                // The color needs a Context and has no field-id bit of its own, so the icon tint
                // refreshes only on a new model, a field-0 event or a full invalidate.
                statusColor = mFeedModel.getStatusColor(this.getRoot().getContext());
            }
            if ((mDirtyFlags & 0x29L) != 0x0L && mFeedModel != null) {
                statusTextRes = mFeedModel.getStatusTextRes();
            }
            if ((mDirtyFlags & 0x31L) != 0x0L && mFeedModel != null) {
                alert = mFeedModel.isAlert();
            }
        }
        if ((mDirtyFlags & 0x29L) != 0x0L) {
            this.mTitle.setText(statusTextRes);
        }
        if ((mDirtyFlags & 0x21L) != 0x0L) {
            BindingAdapters.setIconWithTint(this.mIcon, statusColor);
        }
        // The listener object never changes, so it is attached only on a full invalidate.
        if ((mDirtyFlags & 0x20L) != 0x0L) {
            this.mboundView3.setOnClickListener(this.mCallback0);
        }
        if ((mDirtyFlags & 0x25L) != 0x0L) {
            this.mPrimaryText.setText(statusLabel);
        }
        if ((mDirtyFlags & 0x31L) != 0x0L) {
            BindingAdapters.setVisible(this.mboundView1, alert);
        }
        if ((mDirtyFlags & 0x23L) != 0x0L) {
            this.mSubtitle.setText(typeLabel);
        }
    }
}
