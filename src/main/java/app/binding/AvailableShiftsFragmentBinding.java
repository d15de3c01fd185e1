/*
 * Concrete binding for the available-shifts layout. The public constructor maps the inflated views
 * into an array, the private one wires them to the base fields, and invalidateAll schedules the
 * first executeBindings pass. Dirty bit 2 means a full rebind and bit 1 means a new view model.
 * Only bit 2 makes executeBindings attach the click listener, and onClick reads the current view
 * model at click time, so setting a new model needs no view updates.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorderio.android.ui.availableshifts.AvailableShiftsViewModel;
import com.google.android.material.tabs.TabLayout;

import app.callback.ClickListenerFactory;
import com.dorderio.android.R;
import ui.base.BaseViewModel;

public class AvailableShiftsFragmentBinding extends AvailableShiftsBaseBinding implements ClickListenerFactory.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by id rather than by layout tag are mapped to slots 2, 3 and 4 of the bindings
     * array. Slots 0 and 1 come from tagged views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout container;
    private final View.OnClickListener clickListener;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.availableShiftsTabs, 2);
        sViewsWithIds.put(R.id.availableShiftsRefresh, 3);
        sViewsWithIds.put(R.id.availableShiftsList, 4);
    }

    public AvailableShiftsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The mapped array has five slots: the highest index used (4) plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AvailableShiftsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so this binding observes no object, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0, (ImageButton)bindings[1], (RecyclerView)bindings[4], (SwipeRefreshLayout)bindings[3], (TabLayout)bindings[2]);
        // Overwritten by invalidateAll below, which leaves only the full-rebind bit set.
        this.mDirtyFlags = -1L;
        // Clears the tag the layout used to locate the button during mapping.
        this.actionButton.setTag(null);
        this.container = (LinearLayout)bindings[0];
        this.container.setTag(null);
        this.setRootTag(root);
        // Source id 1 is passed back to onClick when the button is tapped.
        this.clickListener = new ClickListenerFactory(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean bl;
        done : {
            other : {
                // Only this variable id is applied. Any other id returns false, so the caller
                // knows the variable was not taken.
                if (299 != variableId) break other;
                this.setViewModel((AvailableShiftsViewModel)object);
                bl = true;
                break done;
            }
            bl = false;
        }
        return bl;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The model is read at click time, so a model assigned after binding is the one that
        // receives openDialog. A null model makes the tap do nothing.
        BaseViewModel baseViewModel = this.viewModel;
        if (baseViewModel != null) {
            baseViewModel.openDialog();
        }
    }

    public void setViewModel(AvailableShiftsViewModel availableShiftsViewModel) {
        this.viewModel = availableShiftsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the same lock the setters use. A bit set after
        // the copy stays for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only a full rebind attaches the listener. A new view model (bit 1) changes no views
        // here.
        if ((2L & dirtyFlags) != 0L) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
    }
}
