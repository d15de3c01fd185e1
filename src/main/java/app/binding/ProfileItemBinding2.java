/*
 * Declares a ShiftItemViewModel variable for subclasses to set and has no view fields or binding
 * logic.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.shift.viewmodel.ShiftItemViewModel;

public abstract class ProfileItemBinding2 extends ViewDataBinding {
    protected ShiftItemViewModel shift;

    protected ProfileItemBinding2(Object bindingComponent, View view, int fieldCount) {
        super(bindingComponent, view, fieldCount);
    }
}
