/*
 * Binds one feed row to a FeedViewModel: the row title is chosen from the model's search-enabled
 * state, and a click on the row is passed to the model's invitations action. setItem or
 * setVariable stores the model, registers this binding as its observer in slot 0 and schedules a
 * rebind. Property notifications from the model come back through onFieldChange and set bits in
 * mDirtyFlags. executeBindings later takes and clears those bits under the lock and updates only
 * the views whose bits are set. Bit 0x1 means the model was replaced, 0x2 means one of its
 * properties changed, and 0x4 means a full invalidation.
 */
package app.binding;

import com.dorderio.android.R;

public class FeedItemBinding2 extends LandingFeedBindingBase implements app.callback.ClickListenerFactory.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sBindingComponent = null;

    /**
     * Maps layout ids to slots of the bindings array. Slots 0 to 2 are not listed here; those
     * views are found through their layout tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.feed_invitations_message, 3);
        sViewsWithIds.put(R.id.feed_invitations_description, 4);
        sViewsWithIds.put(R.id.feed_invitations_badge, 5);
        sViewsWithIds.put(R.id.feed_invitations_icon, 6);
        sViewsWithIds.put(R.id.feed_invitations_image, 7);
    }

    /**
     * Starts with every bit set, so anything asking before invalidateAll runs sees pending work.
     * The constructor then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    private final androidx.constraintlayout.widget.ConstraintLayout mRowLayout;

    private final android.view.View.OnClickListener mCallback1;
    public FeedItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Creates eight slots: indices 3 to 7 come from sViewsWithIds, and 0 to 2 hold the tagged
        // views cast in the private constructor.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sBindingComponent, sViewsWithIds));
    }

    private FeedItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observable slots. Slot 0 holds the FeedViewModel given to
        // setItem.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mRowLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mRowLayout.setTag(null);
        this.mTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.callback.ClickListenerFactory(this, 1);
        // Sets only bit 0x4, which executeBindings needs to attach mCallback1 and to compute the
        // title. Without it the row would get no click listener.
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 90 is the only one this layout accepts. Any other id returns false and
        // leaves the binding unchanged.
        if (90 == variableId) {
            setItem((com.dorderio.android.ui.landing.feed.FeedViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.dorderio.android.ui.landing.feed.FeedViewModel Item) {
        // Moves the observer registration in slot 0 to the new model. Property changes of this
        // model then reach onFieldChange, and a replaced model's changes no longer do.
        updateRegistration(0, Item);
        this.mViewModel = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 90 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeItem((com.dorderio.android.ui.landing.feed.FeedViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeItem(com.dorderio.android.ui.landing.feed.FeedViewModel Item, int fieldId) {
        // Field id 0 stands for a change of the whole model and sets the same bit as setItem;
        // field 176 sets 0x2. Any other field id returns false, so no rebind is requested for it.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 176) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock. A change that arrives while the views are
        // being written sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleText = null;
        com.dorderio.android.ui.landing.feed.FeedViewModel item = mViewModel;
        boolean itemIsSearchEnabled = false;

        // Any of the three bits recomputes the title. For example, a notification for field 176
        // sets 0x2, and 0x2 & 0x7 is nonzero, so isSearchEnabled is read again. With a null model
        // the flag stays false and the disabled-search string is shown.
        if ((dirtyFlags & 0x7L) != 0) {
                if(item != null) {
                    itemIsSearchEnabled = item.isSearchEnabled();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(itemIsSearchEnabled) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                titleText = this.mTitle.getResources().getString(itemIsSearchEnabled ? R.string.feed_title_search_enabled : R.string.feed_title_search_disabled);
        }

            // Only a full invalidation attaches the listener; replacing the model or changing its
            // properties leaves the listener as it is.
            if ((dirtyFlags & 0x4L) != 0) {
                    this.mRowLayout.setOnClickListener(mCallback1);
            }
            if ((dirtyFlags & 0x7L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitle, titleText);
            }
    }

    // the row registers the only callback, so every click opens the invitations
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Item != null
        boolean ItemJavaLangObjectNull = false;
        // Item
        com.dorderio.android.ui.landing.feed.FeedViewModel Item = mViewModel;

        // The model is read at click time, so a click before any model is set does nothing.
        ItemJavaLangObjectNull = (Item) != (null);
        if (ItemJavaLangObjectNull) {
            // Item.onViewInvitations()
            Item.onViewInvitations();
        }
    }
}
