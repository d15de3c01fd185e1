/*
 * Binds a shift item view model to a clickable frame that wraps an included shift layout. setShift
 * stores the model and registers it in slot 0. On the next pass the model goes to the included
 * binding, whose pending bindings are then executed in the same pass. A click on the frame calls
 * the model's onShiftClicked.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.R;
import app.shift.viewmodel.ShiftItemViewModel;

public class ShiftCardBinding2 extends ContentBinding implements app.callback.ClickListenerFactory.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * 0x1 marks a new model or an all-properties event, and 0x2 a full invalidate.
     */
    private long mDirtyFlags;
    @NonNull
    private final View.OnClickListener mCallback0;
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Child binding for the view_shift layout included at slot 1; its state is checked,
     * invalidated and executed along with this binding's.
     */
    @NonNull
    private final DetailCardBase shift1;

    private ShiftCardBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @Nullable final Object[] bindings) {
        // One observer slot, used by the shift model; the superclass takes no views.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        this.shift1 = (DetailCardBase) bindings[1];
        this.setContainedBinding(this.shift1);
        (this.mboundView0 = (FrameLayout) bindings[0]).setTag((Object) null);
        this.setRootTag(root);
        this.mCallback0 = new app.callback.ClickListenerFactory(this, 1);
        this.invalidateAll();
    }

    public ShiftCardBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, ShiftCardBinding2.sIncludes, ShiftCardBinding2.sViewsWithIds));
    }

    /**
     * Only the all-properties event, field id 0, dirties the card; single-property events return
     * false and cause no rebind here.
     */
    private boolean onChangeShift(@Nullable final ShiftItemViewModel vm, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.shift1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.shift1.invalidateAll();
        this.requestRebind();
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return localFieldId == 0 && this.onChangeShift((ShiftItemViewModel) object, fieldId);
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (90 == variableId) {
            this.setShift((ShiftItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(final int id, final View view) {
        final ShiftItemViewModel mViewModel = this.mViewModel;
        if (mViewModel != null) {
            mViewModel.onShiftClicked();
        }
    }

    /**
     * Moving the registration to the new model means events from the old one no longer reach
     * onFieldChange.
     */
    public void setShift(@Nullable final ShiftItemViewModel shift) {
        this.updateRegistration(0, shift);
        this.mViewModel = shift;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ShiftItemViewModel mViewModel = this.mViewModel;
        // 0x3 covers both bits, so the child receives the model after a setShift or a full
        // invalidate. Example: setShift leaves only 0x1. 0x1 & 0x3 passes the model on, but 0x1 &
        // 0x2 is zero, so the listener is not reinstalled.
        if ((0x3L & mDirtyFlags) != 0x0L) {
            this.shift1.setShift(mViewModel);
        }
        if ((mDirtyFlags & 0x2L) != 0x0L) {
            this.mboundView0.setOnClickListener(this.mCallback0);
        }
        // Runs the child's pending work now, so it shows the model passed above in this same pass.
        ViewDataBinding.executeBindingsOn(this.shift1);
    }

    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(2)).setIncludes(0, new String[]{"view_shift"}, new int[]{1}, new int[]{R.layout.view_shift});
        sViewsWithIds = null;
    }
}
