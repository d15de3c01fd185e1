/*
 * Binds a ShiftListItem.ShiftHeaderItem to a shift group header: a title plus a commute section
 * (divider, caption, icon, label, a VerticalLine and a time range) whose visibility follows one
 * flag. setShiftGroupItem registers the item as observed field 0. The item's property changes
 * reach updateDirtyFlag through onFieldChange and set bits in mDirtyFlags. executeBindings takes
 * and clears those bits and reruns only the view updates whose mask they meet.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.appointment.shiftgroup.ShiftListItem;
import com.dorderio.android.ui.widget.VerticalLine;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.BindingAdapters;

import com.dorderio.android.R;

public class ShiftGroupBinding2 extends ShiftHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private final VerticalLine mboundView2;
    /**
     * Pending-update bits: 0x1 means a new item or field id 0, 0x2 means commute presence, 0x4
     * means the time range, and 0x8 means a full refresh.
     */
    private long mDirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.shiftGroupSpacer, 8);
    }

    /**
     * Index 8 is the spacer, located by id through sViewsWithIds; it is not among the views whose
     * tag is reset below. Arguments must follow the parameter order of ShiftHeaderBinding.
     */
    private ShiftGroupBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (View) bindings[8], (View)bindings[1], (TextView)bindings[3], (ImageView)bindings[4], (TextView)bindings[5], (TextView)bindings[7], (TextView)bindings[6]);
        this.mDirtyFlags = -1L;
        this.commuteDivider.setTag(null);
        this.commuteCaption.setTag(null);
        this.commuteIconView.setTag(null);
        this.commuteLabelView.setTag(null);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (VerticalLine)bindings[2];
        this.mboundView2.setTag(null);
        this.headerTitleView.setTag(null);
        this.commuteTimeRangeView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public ShiftGroupBinding2(DataBindingComponent bindingComponent, View root) {
        // Nine slots, indices 0 to 8; the highest is the id-mapped spacer.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, ShiftGroupBinding2.sIncludes, ShiftGroupBinding2.sViewsWithIds));
    }

    /**
     * Returns true and sets one bit for ids 0, 134 and 281; any other id returns false and
     * schedules no rebind.
     */
    private boolean updateDirtyFlag(final ShiftListItem.ShiftHeaderItem target, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == 134) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        if (fieldId == 281) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in every mask below (0xF, 0xB, 0x9, 0xD), so the first bind after
            // construction sets every view.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only slot 0, the item registered by setShiftGroupItem, is observed; the cast relies on
        // that.
        if (localFieldId != 0) {
            return false;
        }
        return this.updateDirtyFlag((ShiftListItem.ShiftHeaderItem)object, fieldId);
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        // Accepts only variable id 90; a value of another type throws ClassCastException at the
        // cast.
        if (90 == variableId) {
            this.setShiftGroupItem((ShiftListItem.ShiftHeaderItem)value);
            return true;
        }
        return false;
    }

    public void setShiftGroupItem(final ShiftListItem.ShiftHeaderItem item) {
        this.updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            // Bit 0x1 is in every mask, so a new item refreshes the title, icon, label, time range
            // and all visibilities.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives mid-bind sets fresh
            // bits for another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ShiftListItem.ShiftHeaderItem item = this.item;
        String commuteLabel = null;
        Drawable commuteIcon = null;
        String commuteTimeRange;
        String headerTitle;
        boolean hasCommute;
        // Example: after only field 134 changes, the flags are 0x2. 0xD & 0x2 and 0x9 & 0x2 are
        // zero and 0xB & 0x2 is not, so only hasCommute is read and only the six visibility calls
        // run.
        if ((dirtyFlags & 0xFL) != 0x0L) {
            commuteTimeRange = (dirtyFlags & 0xDL) != 0x0L && item != null ? item.getCommuteTimeRange() : null;
            if ((dirtyFlags & 0x9L) != 0x0L && item != null) {
                // These three getters need a Context, taken from the root view, and share mask
                // 0x9, so they are recomputed only for a new item or a full refresh.
                commuteLabel = item.getCommuteLabel(this.getRoot().getContext());
                commuteIcon = item.getCommuteIcon(this.getRoot().getContext());
                headerTitle = item.getHeaderTitle(this.getRoot().getContext());
            } else {
                headerTitle = null;
                commuteIcon = null;
            }
            if ((dirtyFlags & 0xBL) != 0x0L && item != null) {
                hasCommute = item.hasCommute();
            } else {
                hasCommute = false;
            }
        } else {
            // With no bit set, these defaults are never applied, because every mask check below
            // fails as well.
            commuteLabel = null;
            commuteTimeRange = null;
            headerTitle = null;
            hasCommute = false;
        }
        if ((dirtyFlags & 0xBL) != 0x0L) {
            // A null item gives hasCommute false, so all six commute views receive the same false
            // value together.
            BindingAdapters.setVisible(this.commuteDivider, hasCommute);
            BindingAdapters.setVisible(this.commuteCaption, hasCommute);
            BindingAdapters.setVisible(this.commuteIconView, hasCommute);
            BindingAdapters.setVisible(this.commuteLabelView, hasCommute);
            BindingAdapters.setVisible(this.mboundView2, hasCommute);
            BindingAdapters.setVisible(this.commuteTimeRangeView, hasCommute);
        }
        if ((dirtyFlags & 0x9L) != 0x0L) {
            ImageViewBindingAdapter.setImageDrawable(this.commuteIconView, commuteIcon);
            TextViewBindingAdapter.setText(this.commuteLabelView, commuteLabel);
            TextViewBindingAdapter.setText(this.headerTitleView, headerTitle);
        }
        if ((dirtyFlags & 0xDL) != 0x0L) {
            TextViewBindingAdapter.setText(this.commuteTimeRangeView, commuteTimeRange);
        }
    }
}
