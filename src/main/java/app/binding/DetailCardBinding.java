/*
 * Binds one shift item view model to a ten-view card layout by tracking changes in dirty bits.
 * setShift observes the model in slot 0 and sets bit 0x1. Property changes on the model arrive
 * through onFieldChange and markDirty, which set one bit per property id, and invalidateAll sets
 * bit 0x800. The framework then calls executeBindings, which takes and clears the bits and
 * refreshes only the views whose masks overlap them. Every read or write of dirtyFlags happens
 * while synchronized on the binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.BindingAdapters;
import app.shift.viewmodel.ShiftItemViewModel;

public class DetailCardBinding extends DetailCardBase {
    private static final ViewDataBinding.IncludedLayouts NO_BINDING_INFO;
    private static final SparseIntArray NO_VIEW_IDS;
    /**
     * Bits 0x1 to 0x400 record a model or property change and 0x800 forces a full refresh. Reads
     * and writes are synchronized on this.
     */
    private long dirtyFlags;
    private final LinearLayout rootLayout;
    private final View dividerView;
    private final LinearLayout detailContainer;
    private final AppCompatTextView primaryLabel;
    private final AppCompatTextView secondaryLabel;
    private final AppCompatTextView tertiaryLabel;
    private final LinearLayout actionLayout;
    private final AppCompatTextView valueLabel;
    private final AppCompatTextView captionLabel;
    private final ImageView iconView;

    /**
     * The super call registers one observed slot, used for the shift model. Each view is taken
     * from the mapBindings array by index 0 to 9, and setTag(null) clears the layout tag that was
     * used to find it.
     */
    private DetailCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        // Starts with every bit set until invalidateAll below replaces the value with 0x800.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (View) bindings[1];
        this.dividerView.setTag(null);
        this.detailContainer = (LinearLayout) bindings[2];
        this.detailContainer.setTag(null);
        this.primaryLabel = (AppCompatTextView) bindings[3];
        this.primaryLabel.setTag(null);
        this.secondaryLabel = (AppCompatTextView) bindings[4];
        this.secondaryLabel.setTag(null);
        this.tertiaryLabel = (AppCompatTextView) bindings[5];
        this.tertiaryLabel.setTag(null);
        this.actionLayout = (LinearLayout) bindings[6];
        this.actionLayout.setTag(null);
        this.valueLabel = (AppCompatTextView) bindings[7];
        this.valueLabel.setTag(null);
        this.captionLabel = (AppCompatTextView) bindings[8];
        this.captionLabel.setTag(null);
        this.iconView = (ImageView) bindings[9];
        this.iconView.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings refresh every view, even before any model is set.
        invalidateAll();
    }

    public DetailCardBinding(DataBindingComponent bindingComponent, View root) {
        // Collects exactly ten tagged views. The null info tables mean there are no included
        // layouts and no views mapped only by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, NO_BINDING_INFO, NO_VIEW_IDS));
    }

    // Records which property of the bound detail changed
    private boolean markDirty(ShiftItemViewModel target, int position) {
        // Property id 0 sets the same bit as replacing the model. Every refresh mask contains 0x1,
        // so this refreshes all views. Each other known id sets one bit, for example id 38 sets
        // 0x4. Unknown ids mark nothing and return false.
        if (position == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        if (position == 95) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        if (position == 38) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        if (position == 293) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        if (position == 34) {
            synchronized (this) {
                dirtyFlags |= 16;
            }
            return true;
        }
        if (position == 35) {
            synchronized (this) {
                dirtyFlags |= 32;
            }
            return true;
        }
        if (position == 281) {
            synchronized (this) {
                dirtyFlags |= 64;
            }
            return true;
        }
        if (position == 15) {
            synchronized (this) {
                dirtyFlags |= 128;
            }
            return true;
        }
        if (position == 16) {
            synchronized (this) {
                dirtyFlags |= 256;
            }
            return true;
        }
        if (position == 146) {
            synchronized (this) {
                dirtyFlags |= 512;
            }
            return true;
        }
        if (position == 267) {
            synchronized (this) {
                dirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means executeBindings still has work to do.
            if (dirtyFlags == 0) {
                return false;
            }
            else {
                return true;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. Bit 0x800 is in every mask, so the next pass rewrites
            // every view.
            dirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int position, Object target, int property) {
        boolean result = false;
        // Only slot 0, the shift model, is observed. Reports from any other slot are ignored.
        if (position == 0) {
            result = markDirty((ShiftItemViewModel) target, property);
        }
        return result;
    }

    @Override
    public boolean setVariable(int variable, Object value) {
        boolean result = true;
        // Accepts only variable id 90. Returning false tells the caller that this binding does not
        // own the id.
        if (90 == variable) {
            setShift((ShiftItemViewModel) value);
        }
        else {
            result = false;
        }
        return result;
    }

    @Override
    public void setShift(ShiftItemViewModel detail) {
        // Moves the property listener in slot 0 from the old model to the new one, so that its
        // later changes reach onFieldChange. Passing null only unregisters the old model.
        updateRegistration(0, detail);
        this.detail = detail;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 0x1;
        }
        // Notifies observers of this binding, then schedules executeBindings.
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot of the bits and clears them under the lock, so a change made during
            // the pass stays pending for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShiftItemViewModel detail = this.detail;
        boolean cardVisible = true;
        String status;
        String shiftLabel;
        String description;
        String caption;
        boolean applied;
        boolean isUnread;
        boolean hideTime;
        boolean timeVisible;
        // Mask 0xfff covers every change bit. Without any of them, every value stays null or
        // false.
        if ((0xfffL & dirtyFlags) != 0L) {
            // Each value is read only when its own property bit, 0x1 or 0x800 is set. A null model
            // leaves the string null.
            status = (dirtyFlags & 0xc01L) != 0L && detail != null ? detail.getDisplayStatus() : null;
            shiftLabel = (dirtyFlags & 0x841L) != 0L && detail != null ? detail.getShiftLabel() : null;
            if ((dirtyFlags & 0x831L) != 0L) {
                applied = false;
                if (detail != null) {
                    applied = detail.isApplied();
                }
                if ((dirtyFlags & 0x831L) != 0L) {
                    // Bit 0x8000 (applied) and bit 0x4000 (not applied) are set only on the local
                    // copy. They tell later steps which branch was taken.
                    if (applied) {
                        dirtyFlags |= 32768L;
                    }
                    else {
                        dirtyFlags |= 16384L;
                    }
                }
            }
            else {
                applied = false;
            }
            if ((dirtyFlags & 0xa01L) != 0L) {
                isUnread = false;
                if (detail != null) {
                    isUnread = detail.isHighlighted();
                }
                // Holds the negation of isHighlighted() and drives the visibility of captionLabel.
                isUnread = !isUnread;
            }
            else {
                isUnread = false;
            }
            if ((dirtyFlags & 0x80fL) != 0L) {
                hideTime = false;
                if (detail != null) {
                    hideTime = detail.getHideTime();
                }
                // A null model gives hideTime false, so the time counts as visible. Bits 0x2000
                // and 0x1000 record this on the local copy.
                timeVisible = !hideTime;
                if ((dirtyFlags & 0x80fL) != 0L) {
                    if (timeVisible) {
                        dirtyFlags |= 8192L;
                    }
                    else {
                        dirtyFlags |= 4096L;
                    }
                }
            }
            else {
                hideTime = false;
                timeVisible = false;
            }
            description = (dirtyFlags & 0x901L) != 0L && detail != null ? detail.getFormattedAddress() : null;
            caption = (dirtyFlags & 0x881L) != 0L && detail != null ? detail.getAddressText() : null;
        }
        else {
            status = null;
            shiftLabel = null;
            description = null;
            caption = null;
            applied = false;
            isUnread = false;
            hideTime = false;
            timeVisible = false;
        }
        boolean pinHidden = false;
        // Checked only when the model is applied: pinHidden becomes true when the model is not
        // pinned.
        if ((0x8000L & dirtyFlags) != 0L) {
            boolean pinned = false;
            if (detail != null) {
                pinned = detail.isPinned();
            }
            pinHidden = !pinned;
        }
        boolean groupShown = false;
        // Bit 0x1000 means the time is hidden. Only then is isAssigned consulted, and groupShown
        // becomes its negation.
        if ((0x1000L & dirtyFlags) != 0L) {
            boolean assigned = false;
            if (detail != null) {
                assigned = detail.isAssigned();
            }
            groupShown = !assigned;
        }
        if ((0x80fL & dirtyFlags) != 0L) {
            // A visible time forces groupShown to true. So groupShown equals "time visible or not
            // assigned", recorded as bit 0x20000 or 0x10000.
            if (timeVisible) {
                groupShown = true;
            }
            if ((0x80fL & dirtyFlags) != 0L) {
                if (groupShown) {
                    dirtyFlags |= 131072L;
                }
                else {
                    dirtyFlags |= 65536L;
                }
            }
        }
        else {
            groupShown = false;
        }
        // pinHidden stays true only when the model is applied and not pinned. For example,
        // applied=true and pinned=false make secondaryLabel visible. Not applied makes it false.
        if ((0x831L & dirtyFlags) == 0L || !applied) {
            pinHidden = false;
        }
        boolean highlighted = false;
        // Bit 0x10000 means groupShown is false. Only in that case does isUnavailable() decide the
        // result.
        if ((0x10000L & dirtyFlags) != 0L && detail != null) {
            highlighted = detail.isUnavailable();
        }
        boolean groupVisible = false;
        if ((0x80fL & dirtyFlags) != 0L) {
            // The result is groupVisible = !hideTime || !isAssigned || isUnavailable. For example,
            // hideTime=true, assigned=true and unavailable=false give false.
            groupVisible = groupShown ? cardVisible : highlighted;
        }
        if ((0x801L & dirtyFlags) != 0L) {
            // Each block below runs only when its mask matches. These three adapters receive the
            // whole model, which may be null.
            BindingAdapters.setShiftBackground(this.dividerView, detail);
            BindingAdapters.setShiftText(this.primaryLabel, detail);
            BindingAdapters.setShiftHoursText(this.captionLabel, detail);
        }
        if ((0x80fL & dirtyFlags) != 0L) {
            BindingAdapters.setGroupVisible(this.detailContainer, groupVisible);
        }
        if ((0x803L & dirtyFlags) != 0L) {
            // setAllCaps needs API level 14 or later, so older builds skip the call.
            if (ViewDataBinding.getBuildSdkInt() >= 14) {
                this.primaryLabel.setAllCaps(hideTime);
            }
        }
        if ((0x831L & dirtyFlags) != 0L) {
            BindingAdapters.setVisible(this.secondaryLabel, pinHidden);
        }
        if ((0x841L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tertiaryLabel, shiftLabel);
        }
        if ((0x881L & dirtyFlags) != 0L) {
            BindingAdapters.setVisibleIfNotNull(this.actionLayout, caption);
        }
        if ((0x901L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.valueLabel, description);
        }
        if ((0xa01L & dirtyFlags) != 0L) {
            // captionLabel gets its hours text from the 0x801 block and its visibility here, each
            // under a separate mask.
            BindingAdapters.setVisible(this.captionLabel, isUnread);
        }
        if ((0xc01L & dirtyFlags) != 0L) {
            BindingAdapters.setVisibleIfNotNull(this.iconView, status);
        }
    }

    static {
        // Null tables: there are no included layouts and no views mapped only by id.
        NO_BINDING_INFO = null;
        NO_VIEW_IDS = null;
    }
}
