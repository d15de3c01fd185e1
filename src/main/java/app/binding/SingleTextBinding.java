/*
 * Shows one text label for a shift-list section item, with the text produced by the item from the
 * root view's context. One observable slot holds the item. Setting it, or a whole-object change on
 * it, sets bit 1, invalidateAll sets bit 2, and executeBindings rewrites the label whenever either
 * bit is present.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.availableshifts.ListItem;

public class SingleTextBinding extends ShiftsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views exist, so mapBindings collects a single view, the label at bindings[0].
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final AppCompatTextView labelText;
    private long dirtyFlags;

    public SingleTextBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private SingleTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observable slot, used for the section item.
        super(bindingComponent, view, 1);
        this.dirtyFlags = -1;
        this.labelText = (AppCompatTextView) bindings[0];
        this.labelText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Only field id 0, a change of the whole item, dirties the label; other ids return false.
     */
    private boolean onChangeShiftModel(ListItem.SectionItem sectionItem, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeShiftModel((ListItem.SectionItem) object, fieldId);
    }

    @Override
    protected void executeBindings() {
        long flags;
        String text;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ListItem.SectionItem sectionItem = this.mShiftList;
        // Mask 3 covers both the item bit and the invalidate bit; with no item the text stays null
        // and the label is cleared.
        if (!((flags & 3) == 0 || sectionItem == null)) {
            text = sectionItem.getText(getRoot().getContext());
        } else {
            text = null;
        }
        if ((flags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, text);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 90 is accepted; any other id returns false.
        if (90 != variableId) {
            return false;
        }
        setShiftModel((ListItem.SectionItem) variable);
        return true;
    }

    public void setShiftModel(ListItem.SectionItem sectionItem) {
        // Registers the item in slot 0 so its later changes reach onChangeShiftModel.
        updateRegistration(0, sectionItem);
        this.mShiftList = sectionItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
}
