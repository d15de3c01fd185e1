/*
 * Binds a notification row through data binding. NotificationItemViewModel supplies the texts,
 * icon, colours and link label. ShiftItemViewModel only decides whether the divider shows, and
 * NotificationViewModel receives the dismiss click. The first two are observed as local fields 0
 * and 1, and their changes go through onFieldChange to onChangeNotificationItem or
 * onChangeShiftInfo, which set bits in mDirtyFlags. executeBindings snapshots and clears those
 * bits, re-reads only the getters whose masks match, and updates the views. Two
 * ClickListenerFactory callbacks feed onClick, which dispatches on the source id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.notifications.NotificationBindings;
import com.dorderio.android.ui.notifications.NotificationItemViewModel;
import com.dorderio.android.ui.notifications.NotificationViewModel;

import ui.base.BaseViewModel;
import app.callback.ClickListenerFactory;
import app.binding2.BindingAdapters;
import com.dorderio.android.R;
import app.shift.viewmodel.ShiftItemViewModel;

public class NotificationItemBinding extends NotificationItemBindingBase implements ClickListenerFactory.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mContainer;
    @NonNull
    private final AppCompatTextView mAction;
    @NonNull
    private final ImageButton mDismiss;
    @NonNull
    private final ImageView mIcon;
    @NonNull
    private final View mDivider;
    @NonNull
    private final AppCompatTextView mTime;
    @NonNull
    private final AppCompatTextView mSubtitle;
    @NonNull
    private final AppCompatTextView mStatus;
    @NonNull
    private final AppCompatTextView mTitle;
    @NonNull
    private final AppCompatTextView mTitleAlt;
    /**
     * mCallback17 carries source id 1 and is attached to mDismiss. mCallback16 carries source id 2
     * and is attached to mAction.
     */
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback16;
    /**
     * Bit layout: 0x1 and 0x8 to 0x80 for notification item properties, 0x2 for the shift info
     * object, 0x4 for the view model, and 0x100 for a full rebind.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // notificationFrame has no binding expression and lands at index 10, which the constructor
        // passes to the base class as mRoot.
        NotificationItemBinding.sViewsWithIds.put(R.id.notificationFrame, 10);
    }

    private NotificationItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root,
                                    @NonNull final Object[] bindings) {
        // Two observed local fields: the notification item (0) and the shift info (1).
        super(bindingComponent, root, 2, (FrameLayout) bindings[10]);
        // All bits start set, until invalidateAll narrows them to 0x100 at the end of the
        // constructor.
        this.mDirtyFlags = -1L;
        (this.mContainer = (LinearLayout) bindings[0]).setTag((Object) null);
        (this.mDismiss = (ImageButton) bindings[1]).setTag((Object) null);
        (this.mIcon = (ImageView) bindings[2]).setTag((Object) null);
        (this.mTitle = (AppCompatTextView) bindings[3]).setTag((Object) null);
        (this.mSubtitle = (AppCompatTextView) bindings[4]).setTag((Object) null);
        (this.mTime = (AppCompatTextView) bindings[5]).setTag((Object) null);
        (this.mStatus = (AppCompatTextView) bindings[6]).setTag((Object) null);
        (this.mTitleAlt = (AppCompatTextView) bindings[7]).setTag((Object) null);
        (this.mAction = (AppCompatTextView) bindings[8]).setTag((Object) null);
        (this.mDivider = (View) bindings[9]).setTag((Object) null);
        this.setRootTag(root);
        this.mCallback17 = new ClickListenerFactory(this, 1);
        this.mCallback16 = new ClickListenerFactory(this, 2);
        this.invalidateAll();
    }

    public NotificationItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 11 slots: indices 0 to 9 hold bound views and index 10 holds notificationFrame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Field id 0 sets 0x1, which every item mask includes, so a whole-object change refreshes
     * every view the item drives. The other ids each touch one part. Example: 141 sets 0x40, and
     * only mask 0x141 tests it, so only the two text colours are recomputed and applied.
     */
    private boolean onChangeNotificationItem(final NotificationItemViewModel notificationItemViewModel,
                                             final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == 229) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        if (fieldId == 92) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        if (fieldId == 282) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        if (fieldId == 141) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        if (fieldId == 278) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Only a whole-object change (field id 0) is handled here. executeBindings reads nothing from
     * the shift info except whether it is null.
     */
    private boolean onChangeShiftInfo(final ShiftItemViewModel shiftItemViewModel, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x100 from invalidateAll.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with 0x100, which every mask includes. The next pass therefore
            // rebinds every view and reattaches both listeners.
            this.mDirtyFlags = 256L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the notification item and 1 is the shift info, matching the
        // updateRegistration calls in the setters. Anything else returns false.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeNotificationItem((NotificationItemViewModel) object, fieldId);
            }
            case 1: {
                return this.onChangeShiftInfo((ShiftItemViewModel) object, fieldId);
            }
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Variable ids: 90 is the notification item, 233 the shift info and 299 the view model.
        // Any other id returns false without side effects.
        if (90 == variableId) {
            this.setNotificationItem((NotificationItemViewModel) variable);
        } else if (233 == variableId) {
            this.setActionViewModel((ShiftItemViewModel) variable);
        } else {
            if (299 != variableId) {
                return false;
            }
            this.setViewModel((NotificationViewModel) variable);
        }
        return true;
    }

    @Override
    public final void onClick(final int sourceId, final View view) {
        // Source id 1 comes from mCallback17 on mDismiss and opens the view model's dialog. Id 2
        // comes from mCallback16 on mAction and opens the item's link. Each path does nothing
        // while its target is null.
        if (sourceId != 1) {
            if (sourceId == 2) {
                final NotificationItemViewModel mNotificationItem = this.mNotificationItem;
                if (mNotificationItem != null) {
                    mNotificationItem.openLink();
                }
            }
        } else {
            final BaseViewModel mViewModel = this.mViewModel;
            if (mViewModel != null) {
                mViewModel.openDialog();
            }
        }
    }

    @Override
    public void setNotificationItem(@Nullable final NotificationItemViewModel mNotificationItem) {
        // Registers the new item as local field 0 before storing it, so change notifications from
        // a replaced item no longer reach onFieldChange.
        this.updateRegistration(0, mNotificationItem);
        this.mNotificationItem = mNotificationItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(90);
        super.requestRebind();
    }

    public void setActionViewModel(@Nullable final ShiftItemViewModel mShiftInfo) {
        // Stored in mShiftInfo, which executeBindings reads only for a null check that drives
        // divider visibility.
        this.updateRegistration(1, mShiftInfo);
        this.mShiftInfo = mShiftInfo;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(233);
        super.requestRebind();
    }

    public void setViewModel(@Nullable final NotificationViewModel mViewModel) {
        // The view model is not registered for change notifications, and no mask in
        // executeBindings tests bit 0x4. The view model is read only at click time in onClick.
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Both objects are copied to locals once, so the whole pass works with the same
        // references.
        final NotificationItemViewModel mNotificationItem = this.mNotificationItem;
        final ShiftItemViewModel mShiftInfo = this.mShiftInfo;
        String text = null;
        String linkLabel2 = null;
        String agencyName = null;
        String formattedDate = null;
        String relativeTime = null;
        int visibility = 0;
        int n = 0;
        int titleAltColor = 0;
        int statusColor = 0;
        // 0x1F9 covers every notification item bit plus 0x100. Shift info (0x2) is handled
        // separately below.
        if ((mDirtyFlags & 0x1F9L) != 0x0L) {
            if ((mDirtyFlags & 0x181L) != 0x0L && mNotificationItem != null) {
                text = mNotificationItem.getText();
            }
            if ((mDirtyFlags & 0x109L) != 0x0L && mNotificationItem != null) {
                agencyName = mNotificationItem.getAgencyName();
            }
            // High priority gives textPrimary for the alternate title and highlight for the
            // status, and otherwise textSecondary and textPrimary. A null item counts as not high
            // priority.
            if ((mDirtyFlags & 0x141L) != 0x0L) {
                boolean highPriority = false;
                if (mNotificationItem != null) {
                    highPriority = mNotificationItem.isHighPriority();
                }
                if ((mDirtyFlags & 0x141L) != 0x0L) {
                    if (highPriority) {
                        mDirtyFlags |= 0x1400L;
                    } else {
                        mDirtyFlags |= 0xA00L;
                    }
                }
                titleAltColor = ViewDataBinding.getColorFromResource(this.mTitleAlt,
                        highPriority ? R.color.textPrimary : R.color.textSecondary);
                if (highPriority) {
                    statusColor = ViewDataBinding.getColorFromResource(this.mStatus, R.color.highlight);
                } else {
                    statusColor = ViewDataBinding.getColorFromResource(this.mStatus, R.color.textPrimary);
                }
            }
            if ((mDirtyFlags & 0x101L) != 0x0L && mNotificationItem != null) {
                linkLabel2 = mNotificationItem.getLinkLabel();
            }
            if ((mDirtyFlags & 0x121L) != 0x0L && mNotificationItem != null) {
                relativeTime = mNotificationItem.getRelativeTime();
            }
            if ((mDirtyFlags & 0x111L) != 0x0L && mNotificationItem != null) {
                formattedDate = mNotificationItem.getFormattedDate();
            }
        }
        // n becomes 1 only when there is no shift info. Example: with a ShiftItemViewModel set, n
        // stays 0, visibility becomes 8 (View.GONE) and the divider hides. With null, visibility
        // stays 0 (View.VISIBLE).
        if ((mDirtyFlags & 0x102L) != 0x0L) {
            if (mShiftInfo == null) {
                n = 1;
            }
            if ((mDirtyFlags & 0x102L) != 0x0L) {
                if (n != 0) {
                    mDirtyFlags |= 0x4000L;
                } else {
                    mDirtyFlags |= 0x2000L;
                }
            }
            if (n == 0) {
                visibility = 8;
            }
        }
        // Listeners are attached only on full rebinds, since both callbacks are fixed at
        // construction.
        if ((mDirtyFlags & 0x100L) != 0x0L) {
            this.mDismiss.setOnClickListener(this.mCallback17);
            this.mAction.setOnClickListener(this.mCallback16);
        }
        // NotificationBindings binds the icon and status text from the whole item. The link label
        // fills mAction, and BindingAdapters sets mAction's visibility from whether the label is
        // null.
        if ((mDirtyFlags & 0x101L) != 0x0L) {
            NotificationBindings.bindImage(this.mIcon, mNotificationItem);
            NotificationBindings.bindTitle(this.mStatus, mNotificationItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mAction, linkLabel2);
            BindingAdapters.setVisibleIfNotNull(this.mAction, linkLabel2);
        }
        if ((mDirtyFlags & 0x109L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitle, agencyName);
        }
        if ((mDirtyFlags & 0x111L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSubtitle, formattedDate);
        }
        if ((mDirtyFlags & 0x121L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTime, relativeTime);
        }
        // Both colours are applied together because both come from the same isHighPriority read.
        if ((mDirtyFlags & 0x141L) != 0x0L) {
            this.mStatus.setTextColor(statusColor);
            this.mTitleAlt.setTextColor(titleAltColor);
        }
        if ((mDirtyFlags & 0x181L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleAlt, text);
        }
        if ((mDirtyFlags & 0x102L) != 0x0L) {
            this.mDivider.setVisibility(visibility);
        }
    }
}
