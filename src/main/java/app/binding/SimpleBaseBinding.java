/*
 * Adds only a ShiftItemViewModel field to ViewDataBinding, with no views or binding logic;
 * subclasses set and read it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.shift.viewmodel.ShiftItemViewModel;

public abstract class SimpleBaseBinding extends ViewDataBinding {

    protected ShiftItemViewModel viewModel;

    protected SimpleBaseBinding(Object bindingComponent, View root, int localFieldId) {
        super(bindingComponent, root, localFieldId);
    }
}
