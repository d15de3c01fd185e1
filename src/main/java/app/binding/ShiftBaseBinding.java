/*
 * Abstract binding base that adds only a protected shift group model slot and passes its
 * constructor arguments straight to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.shift.viewmodel.ShiftGroupViewModel2;

public abstract class ShiftBaseBinding extends ViewDataBinding {
    protected ShiftGroupViewModel2 shift;

    protected ShiftBaseBinding(final Object bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
