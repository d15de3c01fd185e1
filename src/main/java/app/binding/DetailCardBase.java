/*
 * Declares no views of its own and keeps the shift item in a protected field, which a concrete
 * binding fills through setShift and binds into its own views.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.shift.viewmodel.ShiftItemViewModel;

/**
 * Base of the included shift card layout. It declares no views; the subclass binds the shift
 * item into its own.
 */
public abstract class DetailCardBase extends ViewDataBinding {
    protected ShiftItemViewModel detail;

    protected DetailCardBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setShift(ShiftItemViewModel shift);
}
