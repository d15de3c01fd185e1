/*
 * Abstract base binding that carries a ShiftsViewModel for subclasses to bind and declares no
 * views.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.shiftslist.ui.ShiftsViewModel;

public abstract class StatusBinding extends ViewDataBinding {
    protected ShiftsViewModel mViewModel;

    protected StatusBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }
}
