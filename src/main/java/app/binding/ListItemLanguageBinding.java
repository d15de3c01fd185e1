/*
 * Binds one language row, whose root is the check box itself, to its HolderState. The constructor
 * installs a click listener on that root that copies the box's checked state into the holder, then
 * requests a first rebind. setVariable stores the holder under id 90 and marks the binding dirty.
 * executeBindings then writes the language's text and the holder's selected flag back to the box,
 * skipping both when no holder is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.holder.HolderState;
import com.dorderio.android.R;

/**
 * Binding of list_item_language: the HolderBinding views, found by their ids (R.id named as the
 * fields), and its holderState variable (id 90): the row's check box shows the language and
 * whether it is spoken.
 */
public class ListItemLanguageBinding extends HolderBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    public ListItemLanguageBinding(DataBindingComponent bindingComponent, View root) {
        // The array has a single slot, the root, which both the listener and executeBindings cast
        // to CheckBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ListItemLanguageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // A tap on the row's check box marks the language as spoken or not.
        root.setOnClickListener(v -> {
            // A CheckBox toggles itself before its click listener runs, so isChecked already gives
            // the new state. For example, tapping an unchecked box stores true.
            if (holderState != null) holderState.setSelected(((CheckBox) v).isChecked());
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (90 == variableId) {
            this.holderState = (HolderState) variable;
            synchronized (this) {
                mDirtyFlags = 1L;
            }
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // With no holder the box keeps its previous text and check.
        if (holderState != null) {
            ((CheckBox) getRoot()).setText(holderState.getLanguage().toString());
            ((CheckBox) getRoot()).setChecked(holderState.isSelected());
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
    }
}
