/*
 * Attaches to the section bar layout, which has no views with ids and binds no values. setVariable
 * accepts no id and returns false for every one. setText only stores the text in the inherited
 * field without marking the binding dirty. The constructor clears the root's tag and requests a
 * first rebind, which executeBindings answers by clearing the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorderio.android.R;

/**
 * Binding of section_bar: the SelectableItemBinding views, found by their ids (R.id named as the
 * fields), and no variable. The layout binds no expressions of its own.
 */
public class SectionBarBinding extends SelectableItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    public SectionBarBinding(DataBindingComponent bindingComponent, View root) {
        // The array has a single slot, the root, since the id table is empty.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SectionBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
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
        return false;
    }

    @Override
    public void setText(String text) {
        this.text = text;
    }

    @Override
    public void setPosition(int position) {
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
    }

    static {
        sViewsWithIds = new SparseIntArray();
    }
}
