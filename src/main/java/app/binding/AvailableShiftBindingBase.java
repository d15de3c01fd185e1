/*
 * Abstract data-binding base that holds one protected footer list item for subclasses to bind; the
 * constructor only passes its arguments to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.availableshifts.ListItem;

public abstract class AvailableShiftBindingBase extends ViewDataBinding {

    protected ListItem.FooterItem availableShift;

    protected AvailableShiftBindingBase(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
