/*
 * Binds one status row to a ComplianceBlockItem. The title, expiration label and status text fill
 * three text views; isCompleted picks the right-hand drawable and the status text color; the icon
 * resource id sets the left icon and decides whether it is shown. setShiftDetails registers the
 * item in observable slot 0 and sets 0x1, onChangeShiftDetails maps five property ids to bits 0x2
 * to 0x20, and invalidateAll sets 0x40. executeBindings takes and clears the bits, then rereads
 * and rewrites only the values whose masks match.
 */
package app.binding;

import app.binding2.BindingAdapters;
import app.compliance.ui.ComplianceBlockItem;
import com.dorderio.android.R;

public class ShiftStatusBinding extends ShiftInfoBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sBindingComponent = null;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by id; all six are found through their layout tags.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public ShiftStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Creates six slots, indices 0 to 5, each cast in the private constructor.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sBindingComponent, sViewsWithIds));
    }

    private ShiftStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observable slot, holding the ComplianceBlockItem given to setShiftDetails.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.mIconLeft.setTag(null);
        this.mIconRight.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mLabel.setTag(null);
        this.mValue.setTag(null);
        this.mTitle.setTag(null);
        setRootTag(root);
        // 0x40 is part of every mask in executeBindings, so the first pass fills all views.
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
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 90 is the only one accepted; setShiftDetails is the typed entry for the same
        // value.
        if (90 == variableId) {
            setShiftDetails((ComplianceBlockItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShiftDetails(ComplianceBlockItem ShiftDetails) {
        // Moves the slot 0 registration to the new item, so its property notifications reach
        // onFieldChange.
        updateRegistration(0, ShiftDetails);
        this.mViewModel = ShiftDetails;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeShiftDetails((ComplianceBlockItem) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeShiftDetails(ComplianceBlockItem ShiftDetails, int fieldId) {
        // Field id 0 sets 0x1, which every mask shares, so it refreshes all views. By contrast,
        // field 284 sets 0x4, which only 0x45 matches, so only the title is reread and written.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 147) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 284) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 216) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 270) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change during the writes is kept for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ComplianceBlockItem shiftDetails = mViewModel;
        java.lang.String shiftDetailsValue = null;
        java.lang.String shiftDetailsTitle = null;
        java.lang.String shiftDetailsLabel = null;
        boolean shiftDetailsHighlighted = false;
        android.graphics.drawable.Drawable iconRightDrawable = null;
        int valueTextColor = 0;
        int shiftDetailsStatusIcon = 0;
        boolean statusIconVisible = false;

        // each mask combines the item's own flag (0x1) and the invalidate flag (0x40) with the flag of one property
        if ((dirtyFlags & 0x7fL) != 0) {
            // The status text is written to mValue and is refreshed by field 270 through bit 0x10.
            if ((dirtyFlags & 0x51L) != 0) {
                if (shiftDetails != null) {
                    shiftDetailsValue = shiftDetails.getStatusText();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (shiftDetails != null) {
                    shiftDetailsTitle = shiftDetails.getTitle();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (shiftDetails != null) {
                    shiftDetailsLabel = shiftDetails.getExpirationLabel();
                }
            }
            // isCompleted picks both the highlighted drawable and the highlighted color. A null
            // item counts as not completed and gets the default pair. Field 79 sets 0x20, which
            // matches 0x61.
            if ((dirtyFlags & 0x61L) != 0) {
                if (shiftDetails != null) {
                    shiftDetailsHighlighted = shiftDetails.isCompleted();
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    if (shiftDetailsHighlighted) {
                            dirtyFlags |= 0x500L;
                    }
                    else {
                            dirtyFlags |= 0x280L;
                    }
                }
                iconRightDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mIconRight.getContext(), shiftDetailsHighlighted ? R.drawable.ic_status_highlighted : R.drawable.ic_status_default);
                // Resolves the color resource against the mValue view, so it follows that view's
                // resources and theme.
                valueTextColor = getColorFromResource(this.mValue, shiftDetailsHighlighted ? R.color.status_highlighted : R.color.status_default);
            }
            if ((dirtyFlags & 0x43L) != 0) {
                if (shiftDetails != null) {
                    shiftDetailsStatusIcon = shiftDetails.getIconResId();
                }
                // An icon id of 0, including the null-item case, hides the left icon, and any
                // other id shows it. Field 147 sets 0x2, which matches 0x43.
                statusIconVisible = shiftDetailsStatusIcon != 0;
            }
        }
        // The image and its visibility are written under the same mask, so they are always updated
        // together.
        if ((dirtyFlags & 0x43L) != 0) {
                    BindingAdapters.setImageResource(this.mIconLeft, shiftDetailsStatusIcon);
                    BindingAdapters.setVisible(this.mIconLeft, statusIconVisible);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mIconRight, iconRightDrawable);
                    this.mValue.setTextColor(valueTextColor);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLabel, shiftDetailsLabel);
        }
        // Writes are gated by the same masks as the reads, so a view whose value was not reread
        // keeps its current content instead of receiving a null default.
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mValue, shiftDetailsValue);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitle, shiftDetailsTitle);
        }
    }
}
