/*
 * Binds the frame layout to the single frame view of the base binding; it has no variables, so
 * setVariable rejects every id. Construction maps the layout, hands the view to the base class,
 * tags the root with this binding and marks it dirty. Each binding pass then only clears that
 * flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorderio.android.R;
import com.seldevel.SeldevelFrameView;

/**
 * Binding of view_appcues_activity_frame: the SeldevelFrameBinding views, found by their ids (R.id
 * named as the fields), and no variable. The layout binds no expressions of its own.
 */
public class ViewSeldevelActivityFrameBinding extends SeldevelFrameBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    public ViewSeldevelActivityFrameBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and seldevelActivityScreenTop at 1, the index put in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewSeldevelActivityFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SeldevelFrameView) bindings[1]);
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
        // Always false, because the layout declares no variable, so every id is reported as
        // unknown to the caller.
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
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.seldevelActivityScreenTop, 1);
    }
}
