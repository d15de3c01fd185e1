/*
 * Binds the attendees layout: the public constructor maps the view tree into a three-slot array,
 * hands the two lists to the base binding and marks the binding dirty. No value in the layout
 * depends on the model, so setting the model only stores the reference, and a rebind only clears
 * the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorderio.android.ui.chime.attendees.ChimeAttendeesViewModel;
import com.dorderio.android.R;

public class ChimeAttendeesBinding extends ChimeAttendeesBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each list's view id to its slot in the array that mapBindings fills; slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.attendeesList, 1);
        sViewsWithIds.put(R.id.attendeesSecondaryList, 2);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the single
     * full-rebind bit 2.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout root;

    private ChimeAttendeesBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // There are 0 observable slots, so onFieldChange always returns false. Slot 1, the
        // attendee list, is passed before slot 2, the secondary list that holds the video tiles.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Constructor
     *
     * @param bindingComponent The binding component
     * @param root             the root
     */
    public ChimeAttendeesBinding(final DataBindingComponent bindingComponent, final View root) {
        // The count 3 sizes the bindings array: the root plus the two lists found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // 299 is the only variable id accepted; any other id returns false so the caller knows the
        // value was not applied.
        if (299 == variableId) {
            setModel((ChimeAttendeesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(final ChimeAttendeesViewModel model) {
        this.viewModel = model;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
