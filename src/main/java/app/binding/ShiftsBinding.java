/*
 * Base for a binding that declares no views and only carries the ListItem.SectionItem its subclass
 * binds.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.availableshifts.ListItem;

public abstract class ShiftsBinding extends ViewDataBinding {
    protected ListItem.SectionItem mShiftList;

    protected ShiftsBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
