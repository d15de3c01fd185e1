/*
 * Binds a layout of two text views found by id, with no variables or observed fields, so each
 * binding pass only clears the pending flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.R;

public class TextPairBinding3
        extends TextPairBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // The text views sit at indices 1 and 2 of the three-slot array; index 0 is the root.
        TextPairBinding3.viewsWithIds.put(R.id.pairFirstText, 1);
        TextPairBinding3.viewsWithIds.put(R.id.pairSecondText, 2);
    }

    private final ConstraintLayout root;
    private long dirtyFlags;

    private TextPairBinding3(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // With a local field count of 0 nothing is ever registered, which matches onFieldChange
        // always returning false.
        super(bindingComponent, view, 0, (TextView) objects[1], (TextView) objects[2]);
        this.dirtyFlags = -1;
        this.root = (ConstraintLayout) objects[0];
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public TextPairBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full invalidation and is the only bit ever set.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        // No views are written; clearing the flags lets hasPendingBindings report false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
