package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.R;

/**
 * Layout with a single image and no variables or observed fields. Its only dirty bit is 1, set by
 * L().
 */
public class ImageOnlyBinding extends ImageBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
    }

    private final ConstraintLayout root;

    private long mDirtyFlags = -1L;

    public ImageOnlyBinding(DataBindingComponent bindingComponent, View view) {
        // 2 matches slot 0, the root, and slot 1, the image listed in sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ImageOnlyBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount 0, so P() has nothing to route.
        super(bindingComponent, view, 0, (ImageView) bindings[1]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * @return true if any dirty flags are still pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks every binding as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * This binding observes no fields, so no change marks anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * This binding has no variables; every id is reported as set.
     */
    @Override
    public boolean setVariable(int id, Object obj) {
        boolean result = true;
        return result;
    }

    /**
     * Clears the dirty flags; there is nothing to bind.
     */
    @Override
    protected void executeBindings() {
        // No view depends on data, so clearing the flag is the whole pass; J() then returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
