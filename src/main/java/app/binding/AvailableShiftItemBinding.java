/*
 * Binds one footer row of the available-shifts list, where a ListItem.FooterItem set as variable
 * 90 supplies the text of the only label. The setter registers the item as local field 0 and marks
 * bit 0x1, and invalidateAll marks 0x2. executeBindings clears both bits and rewrites the label
 * whenever either was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.availableshifts.ListItem;

public class AvailableShiftItemBinding extends AvailableShiftBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    private final LinearLayout rootLayout;
    private final AppCompatTextView labelText;
    private long dirtyFlags = -1L;

    public AvailableShiftItemBinding(DataBindingComponent bindingComponent, View root) {
        // The two-slot bindings array holds the root LinearLayout at index 0 and the label at
        // index 1, with no includes or id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private AvailableShiftItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText = (AppCompatTextView) bindings[1];
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit and 0x1 tracks the item. Both fall inside the 0x3 mask of
            // executeBindings, so construction writes the label once.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onAvailableShiftChanged((ListItem.FooterItem) object, fieldId);
        }
        return false;
    }
    private boolean onAvailableShiftChanged(ListItem.FooterItem AvailableShift, int fieldId) {
        // Only a whole-object change (field id 0) marks the item dirty. A change reported for any
        // specific field id returns false, so the label is not rebound for it.
        switch(fieldId) {
            case 0 : {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (90 == variableId) {
            setAvailableShift((ListItem.FooterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAvailableShift(ListItem.FooterItem AvailableShift) {
        // Registering local field 0 moves change listening to the new item. A null item removes
        // the listener, and the next pass passes a null text to the label.
        updateRegistration(0, AvailableShift);
        this.availableShift = AvailableShift;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ListItem.FooterItem availableShiftViewModel = this.availableShift;
        // Worked case: after setAvailableShift only 0x1 is set, and 0x1 & 0x3 is nonzero, so
        // getText is called and the label is rewritten.
        long availableShiftDirty = dirtyFlags & 0x3L;
        // text resolved against this binding's root context
        java.lang.String availableShiftFooterText = availableShiftDirty != 0 && availableShiftViewModel != null
                ? availableShiftViewModel.getText(getRoot().getContext()) : null;

        if (availableShiftDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, availableShiftFooterText);
        }
    }
}
