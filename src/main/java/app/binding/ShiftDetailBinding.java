/*
 * Binds a two-line detail row: a nullable TextPair supplies a primary and a secondary string for
 * the two text views held by the base class. setDetail (or setVariable with id 90) stores and
 * observes the pair, its property changes come through onFieldChange, and both only set bits in
 * dirtyFlags. executeBindings takes and clears the bits and updates each text view only when the
 * whole pair, its own field or a full rebind is marked.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.detail.TextPair;

public class ShiftDetailBinding extends TextPairBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ShiftDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root ConstraintLayout in 0 and the two text views in 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ShiftDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 go to the base class, which exposes them as primaryText and secondaryText
        // for the tag clearing and setText calls below.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is in both masks used by executeBindings, so this single bit refreshes
                // both texts.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 90 is accepted; other ids return false, and a value that is not a TextPair fails
        // the cast.
        if (90 == variableId) {
            setDetail((TextPair) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetail(@Nullable TextPair Detail) {
        // Slot 0 routes the pair's property changes to onFieldChange with localFieldId 0.
        updateRegistration(0, Detail);
        this.mDetail = Detail;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailField((TextPair) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailField(TextPair DetailField, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the whole pair, like a new call to setDetail.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field 181 sets bit 1, which only the primary text's mask (0xb) contains.
            case 181: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
            // Field 200 sets bit 2, which only the secondary text's mask (0xd) contains.
            case 200: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under the lock, so changes during binding are kept for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TextPair viewModel = mDetail;
        java.lang.String viewModelPrimary = null;
        java.lang.String viewModelSecondary = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is bits 0, 2 and 3; 0xb is bits 0, 1 and 3. Example: a field 200 change leaves
            // 0x4, so 0xd & 0x4 is non-zero and only getSecondary() is read and written.
            if ((dirtyFlags & 0xdL) != 0) {
                // A null pair leaves both strings null, which then clears both views.
                if (viewModel != null) {
                    // read viewModel.secondary
                    viewModelSecondary = viewModel.getSecondary();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.primary
                    viewModelPrimary = viewModel.getPrimary();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, viewModelPrimary);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, viewModelSecondary);
        }
    }
    // dirty flag: bit 0 detail, bits 1-2 detail fields 181 and 200, bit 3 full rebind
    private  long dirtyFlags = 0xffffffffffffffffL;
}
