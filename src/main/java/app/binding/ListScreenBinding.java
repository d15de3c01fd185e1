/*
 * Binds a list screen whose title, subtitle, divider and recycler are located by resource id and
 * handed to ListItemBinding. It observes no fields and sets no views, so executeBindings only
 * clears the flag that invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorderio.android.R;

public class ListScreenBinding extends ListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.listTitle, 1);
        // Each id maps to its slot in the bindings array; these slot numbers must match the
        // indices read in the constructor, e.g. R.id.listRecycler to 4, which is passed first to
        // the superclass.
        ListScreenBinding.sViewsWithIds.put(R.id.listSubtitle, 2);
        ListScreenBinding.sViewsWithIds.put(R.id.listDivider, 3);
        ListScreenBinding.sViewsWithIds.put(R.id.listRecycler, 4);
        sIncludes = null;
    }

    private ListScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields; the arguments are reordered into the superclass order: recycler,
        // title, subtitle, divider.
        super(bindingComponent, root, 0, (RecyclerView)bindings[4], (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[2], (View)bindings[3]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public ListScreenBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 plus the four id-mapped views at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, ListScreenBinding.sIncludes, ListScreenBinding.sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
