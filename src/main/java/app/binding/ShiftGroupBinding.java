/*
 * Binds a shift card to a ShiftDataItem. Texts, visibilities, a text color, the rotation of the
 * expand icon and an expanded state are read from the item, and three views pass clicks back to
 * it. setItem registers the item in observable slot 0 and sets bit 0x1; onChangeItem turns each
 * property notification into one of thirteen bits from 0x1 to 0x1000; invalidateAll sets 0x2000.
 * executeBindings snapshots and clears the bits, calls only the getters whose mask matches, then
 * writes only the matching views. Listener attachment depends on 0x2000 alone, so it happens after
 * construction and after each invalidateAll.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding2.BindingAdapters;
import app.binding2.DateRange2;
import com.dorderio.android.R;

public class ShiftGroupBinding extends ShiftGroupBindingBase implements app.callback.ClickListenerFactory.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sBindingComponent = null;

    /**
     * Views with no tag are mapped by id to slots 18 to 22, after the tagged views at 0 to 17.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shift_group_details, 18);
        sViewsWithIds.put(R.id.shift_group_divider, 19);
        sViewsWithIds.put(R.id.shift_group_label, 20);
        sViewsWithIds.put(R.id.shift_group_background, 21);
        sViewsWithIds.put(R.id.shift_group_barrier, 22);
    }

    /**
     * All bits stay set until the constructor calls invalidateAll, which narrows the value to
     * 0x2000.
     */
    private long mDirtyFlags = -1L;


    /**
     * Rotated by executeBindings to 270 when the item is expanded and to 90 when it is collapsed.
     */
    private final android.widget.ImageView mIcon;

    private final androidx.cardview.widget.CardView mCardView;

    /**
     * A click on this container reaches onClick with source id 3 and toggles the item's expansion.
     */
    private final android.widget.LinearLayout mContainer2;

    private final android.widget.TextView mTitle2;

    private final androidx.appcompat.widget.AppCompatTextView mSubtitle2;

    /**
     * The three listeners share onClick; the number given at creation selects the case: 1 for
     * mIconEnd, 2 for mIconStart, 3 for mContainer2.
     */
    private final android.view.View.OnClickListener mCallback2;

    private final android.view.View.OnClickListener mCallback1;

    private final android.view.View.OnClickListener mCallback3;
    public ShiftGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Creates 23 slots, indices 0 to 22.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 23, sBindingComponent, sViewsWithIds));
    }

    private ShiftGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observable slot; slot 0 holds the ShiftDataItem given to setItem.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[21]
                , (androidx.constraintlayout.widget.Barrier) bindings[22]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.TextView) bindings[12]
                , (android.widget.ImageView) bindings[8]
                , (android.view.View) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.TextView) bindings[16]
                , (android.view.View) bindings[1]
        );
        this.mTitle.setTag(null);
        this.mSubtitle.setTag(null);
        this.mCount.setTag(null);
        this.mIconStart.setTag(null);
        this.mStatus.setTag(null);
        this.mIconEnd.setTag(null);
        // These views are held only by this class; the others are base-class fields filled by the
        // call above.
        this.mCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.mCardView.setTag(null);
        this.mContainer2 = (android.widget.LinearLayout) bindings[15];
        this.mContainer2.setTag(null);
        this.mIcon = (android.widget.ImageView) bindings[17];
        this.mIcon.setTag(null);
        this.mTitle2 = (android.widget.TextView) bindings[3];
        this.mTitle2.setTag(null);
        this.mSubtitle2 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mSubtitle2.setTag(null);
        this.mContainer.setTag(null);
        this.mLocation.setTag(null);
        this.mSeparator.setTag(null);
        this.mNote.setTag(null);
        this.mFooter.setTag(null);
        this.mBadge.setTag(null);
        this.mSpacer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new app.callback.ClickListenerFactory(this, 2);
        mCallback1 = new app.callback.ClickListenerFactory(this, 1);
        mCallback3 = new app.callback.ClickListenerFactory(this, 3);
        // Sets only 0x2000. Every mask checked in executeBindings contains that bit, so the first
        // pass writes every view and attaches all three listeners.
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
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 90 is the only one accepted; any other id returns false and changes nothing.
        if (90 == variableId) {
            setItem((com.dorderio.android.ui.appointment.shiftgroup.ShiftListItem.ShiftDataItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.dorderio.android.ui.appointment.shiftgroup.ShiftListItem.ShiftDataItem Item) {
        // Moves the slot 0 registration to the new item. With a null item, every getter guard
        // below skips its call and the views receive default values.
        updateRegistration(0, Item);
        this.mItem = Item;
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
                return onChangeItem((com.dorderio.android.ui.appointment.shiftgroup.ShiftListItem.ShiftDataItem) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeItem(com.dorderio.android.ui.appointment.shiftgroup.ShiftListItem.ShiftDataItem Item, int fieldId) {
        // Each recognized field id sets exactly one bit, and an unknown id returns false so
        // nothing is rebound. Field id 0 sets 0x1, which every mask also contains, so it refreshes
        // all views the same way setItem does.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 281) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 247) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 137) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 156) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 136) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 245) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a notification arriving during the
        // writes sets fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorderio.android.ui.appointment.shiftgroup.ShiftListItem.ShiftDataItem item = mItem;
        boolean itemHasPrimaryContact = false;
        java.lang.String itemClientGender = null;
        java.lang.String itemTimeRange = null;
        java.lang.String itemStatusText = null;
        int itemStatusColor = 0;
        java.lang.String itemShiftTitle = null;
        boolean itemExpanded = false;
        int itemExpandedRotation = 0;
        java.lang.String itemExpandedLabel = null;
        DateRange2 itemDateRange = null;
        boolean itemHasInvitationNotes = false;
        java.lang.String itemInvitationNotes = null;
        boolean itemCanShowContact = false;
        java.lang.String itemPrimaryContactName = null;
        boolean itemIsAssignedOrInProgress = false;
        int iconEndVisibility = 0;
        java.lang.String itemAddressText = null;

        // each mask combines the item's own flag (0x1) and the invalidate flag (0x2000) with the flag of one property
        if ((dirtyFlags & 0x3fffL) != 0) {
                if ((dirtyFlags & 0x2401L) != 0) {
                    if(item != null) {
                        itemHasPrimaryContact = item.getHasPrimaryContact();
                    }
                }
                if ((dirtyFlags & 0x2003L) != 0) {
                    if(item != null) {
                        itemClientGender = item.getClientGender();
                    }
                }
                if ((dirtyFlags & 0x2009L) != 0) {
                    if(item != null) {
                        itemTimeRange = item.getTimeRange();
                    }
                }
                // Status text and color have no property bit of their own. They are reread only on
                // 0x1 or 0x2000: when the item is replaced, when it notifies field 0, or when the
                // binding is invalidated. Both getters take the root view's Context.
                if ((dirtyFlags & 0x2001L) != 0) {
                    if(item != null) {
                        itemStatusText = item.getStatusText(getRoot().getContext());
                        itemStatusColor = item.getStatusColor(getRoot().getContext());
                    }
                }
                if ((dirtyFlags & 0x2005L) != 0) {
                    if(item != null) {
                        itemShiftTitle = item.getShiftTitle();
                    }
                }
                // isExpanded drives three values together. Expanded gives rotation 270 and the
                // expanded label; collapsed gives 90 and the collapsed label. A null item counts
                // as collapsed.
                if((dirtyFlags & 0x2021L) != 0) {
                    if(item != null) {
                        itemExpanded = item.isExpanded();
                    }
                    if((dirtyFlags & 0x2021L) != 0) {
                        if(itemExpanded) {
                                dirtyFlags |= 0xa0000L;
                        }
                        else {
                                dirtyFlags |= 0x50000L;
                        }
                    }
                    itemExpandedRotation = itemExpanded ? 270 : 90;
                    itemExpandedLabel = this.mBadge.getResources().getString(itemExpanded ? R.string.shift_group_expanded : R.string.shift_group_collapsed);
                }
                if ((dirtyFlags & 0x2011L) != 0) {
                    if(item != null) {
                        itemDateRange = item.getDateRange();
                    }
                }
                if ((dirtyFlags & 0x2101L) != 0) {
                    if(item != null) {
                        itemHasInvitationNotes = item.getHasInvitationNotes();
                    }
                }
                if ((dirtyFlags & 0x2201L) != 0) {
                    if(item != null) {
                        itemInvitationNotes = item.getInvitationNotes();
                    }
                }
                // 0x3001 is 0x2000 plus 0x1000 plus 0x1, so a notification for field 245 alone is
                // enough to reread canShowContact.
                if ((dirtyFlags & 0x3001L) != 0) {
                    if(item != null) {
                        itemCanShowContact = item.canShowContact();
                    }
                }
                if ((dirtyFlags & 0x2801L) != 0) {
                    if(item != null) {
                        itemPrimaryContactName = item.getPrimaryContactName();
                    }
                }
                // Assigned or in progress gives mIconEnd visibility 0, which is View.VISIBLE.
                // Otherwise the icon becomes GONE and takes no space in the layout.
                if ((dirtyFlags & 0x2081L) != 0) {
                    if(item != null) {
                        itemIsAssignedOrInProgress = item.isAssignedOrInProgress();
                    }
                    if((dirtyFlags & 0x2081L) != 0) {
                        if(itemIsAssignedOrInProgress) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    iconEndVisibility = itemIsAssignedOrInProgress ? 0 : View.GONE;
                }
                if ((dirtyFlags & 0x2041L) != 0) {
                    if(item != null) {
                        itemAddressText = item.getAddressText();
                    }
                }
        }

            // Each write repeats the mask used above, so a view is touched only when its value was
            // actually reread. Otherwise the local still holds its default, such as null text, and
            // would blank the view.
            if ((dirtyFlags & 0x2041L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitle, itemAddressText);
            }
            if ((dirtyFlags & 0x2005L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSubtitle, itemShiftTitle);
            }
            if ((dirtyFlags & 0x2801L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCount, itemPrimaryContactName);
            }
            if ((dirtyFlags & 0x2401L) != 0) {
                    // mCount and mStatus share the primary-contact flag, so they are shown or
                    // hidden together.
                    BindingAdapters.setVisible(this.mCount, itemHasPrimaryContact);
                BindingAdapters.setVisible(this.mStatus, itemHasPrimaryContact);
            }
            // Listeners are attached only on a full invalidation; item changes never touch them.
            if ((dirtyFlags & 0x2000L) != 0) {
                    this.mIconStart.setOnClickListener(mCallback2);
                this.mIconEnd.setOnClickListener(mCallback1);
                    this.mContainer2.setOnClickListener(mCallback3);
            }
            if ((dirtyFlags & 0x3001L) != 0) {
                    BindingAdapters.setVisible(this.mIconStart, itemCanShowContact);
            }
            if ((dirtyFlags & 0x2081L) != 0) {
                    this.mIconEnd.setVisibility(iconEndVisibility);
            }
            if ((dirtyFlags & 0x2021L) != 0) {
                    // View.setRotation exists from API level 11; on older builds the icon keeps
                    // its rotation.
                    if (ViewDataBinding.getBuildSdkInt() >= 11) {
                        this.mIcon.setRotation(itemExpandedRotation);
                    }
                    BindingAdapters.setExpanded(this.mContainer, itemExpanded);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBadge, itemExpandedLabel);
            }
            if ((dirtyFlags & 0x2009L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitle2, itemTimeRange);
            }
            if ((dirtyFlags & 0x2011L) != 0) {
                    BindingAdapters.setDateRange(this.mSubtitle2, itemDateRange);
            }
            if ((dirtyFlags & 0x2201L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLocation, itemInvitationNotes);
            }
            if ((dirtyFlags & 0x2101L) != 0) {
                    // The same notes flag controls three views, so they appear and disappear as a
                    // group.
                    BindingAdapters.setVisible(this.mLocation, itemHasInvitationNotes);
                BindingAdapters.setVisible(this.mSeparator, itemHasInvitationNotes);
                BindingAdapters.setVisible(this.mNote, itemHasInvitationNotes);
            }
            if ((dirtyFlags & 0x2001L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mFooter, itemStatusText);
                    // The color is an int taken from the item along with the text, under the same
                    // 0x2001 condition.
                    this.mFooter.setTextColor(itemStatusColor);
            }
            if ((dirtyFlags & 0x2003L) != 0) {
                    BindingAdapters.setClientGender(this.mSpacer, itemClientGender);
            }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the number given to ClickListenerFactory in the constructor. Each case reads
        // mItem at click time, so after setItem a click goes to the new item, and with no item set
        // a click does nothing.
        switch(sourceId) {
            case 2: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.dorderio.android.ui.appointment.shiftgroup.ShiftListItem.ShiftDataItem item = mItem;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.onContactClick();
                }
                break;
            }
            case 1: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.dorderio.android.ui.appointment.shiftgroup.ShiftListItem.ShiftDataItem item = mItem;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.onSelectClick();
                }
                break;
            }
            case 3: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.dorderio.android.ui.appointment.shiftgroup.ShiftListItem.ShiftDataItem item = mItem;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    // item.toggleExpanded()
                    item.toggleExpanded();
                }
                break;
            }
        }
    }
}
