/*
 * Binds a status row to a ComplianceBlockViewModel. The model is observed at slot 0, each property
 * change sets a bit in mDirtyFlags, and executeBindings recomputes the alert icon, logo, status
 * badge and agency name whose masks overlap those bits. Bit 0x1 means the whole model changed and
 * 0x10 means a full invalidation, so both are in every mask. With a null model every value stays
 * at its null or false default, and that default is still applied to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.BindingAdapters;
import app.binding2.TextWithIndex;
import app.vaccination.ComplianceBlockViewModel;

public class StatusItemBinding extends ImageTextBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout rootLayout;
    private long mDirtyFlags = -1L;

    private StatusItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the four mapped views by slot, along with a count of 1
        // observable slot for the model.
        super(bindingComponent, root, 1
                , (ImageView) bindings[4], (ImageView) bindings[1]
                , (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]
        );
        this.startIcon.setTag(null);
        this.endIcon.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    public StatusItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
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
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        switch (mLocalFieldId) {
            case 0:
                return onChangeModel((ComplianceBlockViewModel) object, fieldId);
        }
        return false;
    }

    // Marks the dirty flag bit that belongs to the changed property id.
    private boolean onChangeModel(ComplianceBlockViewModel model, int fieldId) {
        // Id 0 sets 0x1, which refreshes everything. Ids 171, 181 and 29 set 0x2, 0x4 and 0x8,
        // which drive the logo URL, agency name and alert icon. The status badge has no bit of its
        // own and refreshes only on 0x1 or 0x10.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 171) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 181) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 29) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (90 == variableId) {
            setModel((ComplianceBlockViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(ComplianceBlockViewModel model) {
        // Moves observation to the new model before the 0x1 bit forces all four values to be read
        // again.
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Defaults are declared before the snapshot, so a value whose mask is not hit stays null
        // or false. Such a value is never applied, because each view uses the same mask as its
        // read.
        long dirtyFlags = 0;
        TextWithIndex statusBadge = null;
        String valueLabel = null;
        boolean shouldShowAlert = false;
        String endIconUrl = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ComplianceBlockViewModel model = this.model;

        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x11L) != 0) {
                if (model != null) {
                    statusBadge = model.getStatusBadge(getRoot().getContext());
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (model != null) {
                    valueLabel = model.getAgencyName();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (model != null) {
                    endIconUrl = model.getAgencyLogoUrl();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (model != null) {
                    shouldShowAlert = model.isAlert();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.setVisible(this.startIcon, shouldShowAlert);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The logo URL goes to BindingAdapters.loadImage even when it is null, so a null model
            // passes null.
            BindingAdapters.loadImage(this.endIcon, endIconUrl);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The badge text and its color travel together in one TextWithIndex, which is resolved
            // with the root's Context.
            BindingAdapters.setTextWithColor(this.labelText, statusBadge);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, valueLabel);
        }
    }


}
