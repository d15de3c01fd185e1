/*
 * Shows a preference section's title from its ConsiderationItem. The constructor maps the single
 * title view, clears the root's tag and requests a first rebind, and setVariable stores the item
 * under id 90 and requests another. executeBindings asks the item for its label, passing the title
 * view's context, and blanks the title when no item is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.preferences.ConsiderationItem;
import com.dorderio.android.R;

/**
 * Binding of list_header_preference: the TitledItemBinding views, found by their ids (R.id named
 * as the fields), and its viewModel variable (id 90). The layout binds no expressions of its own.
 */
public class ListHeaderPreferenceBinding extends TitledItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    public ListHeaderPreferenceBinding(DataBindingComponent bindingComponent, View root) {
        // The array has two slots: slot 0 is the root and slot 1 is the title view from the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ListHeaderPreferenceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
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
            this.viewModel = (ConsiderationItem) variable;
            synchronized (this) {
                // Assigning 1 rather than OR-ing is enough, because bit 1 is the only flag used.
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
        // The section's title: the category name that the header item gives.
        titleView.setText(viewModel == null ? null : viewModel.getDisplayLabel(titleView.getContext()));
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
    }
}
