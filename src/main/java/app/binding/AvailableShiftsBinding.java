/*
 * Abstract base binding that carries only a ListItem.HeaderItem filters variable for subclasses to
 * bind and declares no views.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.availableshifts.ListItem;

public abstract class AvailableShiftsBinding extends ViewDataBinding {
    protected ListItem.HeaderItem mFilters;

    protected AvailableShiftsBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }
}
