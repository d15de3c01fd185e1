/*
 * Abstract ViewDataBinding base with a protected ShiftGroupViewModel2 variable. Subclasses
 * implement setCard to assign and bind it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.shift.viewmodel.ShiftGroupViewModel2;

public abstract class ModelCardBinding extends ViewDataBinding{

    protected ShiftGroupViewModel2 holderState;

    protected ModelCardBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setCard(ShiftGroupViewModel2 card);

}
