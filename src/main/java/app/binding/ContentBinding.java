/*
 * Abstract binding base whose only added state is a ShiftItemViewModel kept for subclasses to
 * bind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.shift.viewmodel.ShiftItemViewModel;

public abstract class ContentBinding extends ViewDataBinding {

    // data
    protected ShiftItemViewModel mViewModel;

    protected ContentBinding(Object bindings, View root, int varyBindings
    ) {
        super(bindings, root, varyBindings);
    }

}
