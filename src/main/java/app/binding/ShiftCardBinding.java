/*
 * Binds a clickable shift card that wraps an included view_shift layout. It forwards a
 * ShiftItemViewModel to the included binding and card clicks to onShiftClicked. The included
 * binding is a child of this one: invalidation, pending-binding checks and binding passes all
 * cascade into it, keeping the two in step. The view model is observed in slot 0, and a
 * whole-object change re-sends it to the child.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickListenerFactory;
import com.dorderio.android.R;
import app.shift.viewmodel.ShiftItemViewModel;

public class ShiftCardBinding extends ItemBinding implements ClickListenerFactory.ClickHandler {

    // Include: shift card
    // --------------------------------------------------------------------------
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 3 is the size of the bindings array. The include sits inside the view at index 1, and
        // its binding is stored at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
                1,
                new String[] {"view_shift"},
                new int[] {2},
                new int[] {R.layout.view_shift}
        );
        sViewsWithIds = null;
    }
    private final DetailCardBase viewShift;
    /**
     * 0x1 means a new or changed view model and 0x2 full invalidation.
     */
    private long dirtyFlags = -1;
    private final FrameLayout container;
    private final CardView cardView;
    private final View.OnClickListener clickListener;

    private ShiftCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        container = (FrameLayout) bindings[0];
        container.setTag(null);
        cardView = (CardView) bindings[1];
        cardView.setTag(null);
        viewShift = (DetailCardBase) bindings[2];
        // Makes this binding the container of viewShift, so the child's rebind requests go through
        // this binding.
        setContainedBinding(viewShift);
        setRootTag(root);
        clickListener = new ClickListenerFactory(this, 1);
        invalidateAll();
    }

    public ShiftCardBinding(androidx.databinding.DataBindingComponent df, View root) {
        this(df, root, ViewDataBinding.mapBindings(df, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((ShiftItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(ShiftItemViewModel viewModel, int fieldId) {
        // Only whole-object changes (fieldId 0) mark the card dirty; single-property notifications
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for the card.
        if (viewShift.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        // Invalidates the child too, so its views are fully rebound on the next pass.
        viewShift.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int v, Object data) {
        boolean vbLocalVal = true;
        if (90 == v) {
            setViewModel(((ShiftItemViewModel) data));
        }
        else {
            vbLocalVal = false;
        }
        return vbLocalVal;
    }

    public void setViewModel(ShiftItemViewModel ViewModel) {
        // Registers before storing, so observation moves from the old view model to the new one.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShiftItemViewModel viewModelVaccinationItem = this.viewModel;

        if ((dirtyFlags & 0x2L) != 0) {
            this.cardView.setOnClickListener(this.clickListener);
        }
        // The mask equals 0x3, so the child receives the view model on a new value, a change
        // notification, or full invalidation.
        if ((dirtyFlags & (0x1L | 0x3L)) != 0) {
            this.viewShift.setShift(viewModelVaccinationItem);
        }
        // Runs the child's pending bindings right after setShift, so the card and its content
        // update in the same pass.
        ViewDataBinding.executeBindingsOn(viewShift);
    }

    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        // With a null view model the click is ignored.
        ShiftItemViewModel vm = viewModel;
        if (vm != null) {
            vm.onShiftClicked();
        }
    }

}
