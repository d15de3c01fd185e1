/*
 * Binds a row of the available-shifts list. The constructor takes the two dividers, title, status
 * icon, subtitle, date and count views from the mapped array and requests a first rebind.
 * setVariable dispatches id 90 by type: a ShiftGroupViewModel2 goes into the private group field
 * and invalidates the binding, and anything else is cast to ShiftHeaderItem and stored without a
 * rebind. executeBindings fills the title, dates and duration from the group and makes the whole
 * row open it; with no group it leaves the views alone.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorderio.android.R;
import com.dorderio.android.ui.appointment.shiftgroup.ShiftListItem;
import app.shift.viewmodel.ShiftGroupViewModel2;

/**
 * Binding of list_item_available_shift_group: the ShiftGroupItemBinding views, found by their ids
 * (R.id named as the fields), and its variable id 90: the available-shifts list binds a
 * ShiftGroupViewModel2 there (summary, dates, duration; a click opens the group).
 */
public class ListItemAvailableShiftGroupBinding extends ShiftGroupItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private ShiftGroupViewModel2 group;

    public ListItemAvailableShiftGroupBinding(DataBindingComponent bindingComponent, View root) {
        // The array has eight slots: slot 0 is the root, and slots 1 to 7 come from the id table
        // and are passed in the superclass's order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ListItemAvailableShiftGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2], (TextView) bindings[3], (ImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The type test runs first, so a ShiftGroupViewModel2 is taken by this branch and never
        // reaches the cast below.
        if (90 == variableId && variable instanceof ShiftGroupViewModel2) {
            this.group = (ShiftGroupViewModel2) variable;
            invalidateAll();
            return true;
        }
        if (90 == variableId) {
            // Every other value under id 90 lands here. Null is stored as is, and a value that
            // isn't a ShiftHeaderItem throws ClassCastException.
            this.shiftGroupItem = (ShiftListItem.ShiftHeaderItem) variable;
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        final ShiftGroupViewModel2 vm = group;
        // Without a group the flags are cleared but the views keep whatever they last showed.
        if (vm == null) return;
        // The summary and the duration are built with the root's context, while the date range
        // needs none.
        titleView.setText(vm.getShiftSummary(getRoot().getContext()));
        dateView.setText(vm.getDateRangeText());
        subtitleView.setText(vm.getDurationText(getRoot().getContext()));
        // The listener closes over the local vm, so it keeps calling this pass's group until the
        // next bind replaces it.
        getRoot().setOnClickListener(v -> vm.onItemClick());
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topDivider, 1);
        sViewsWithIds.put(R.id.bottomDivider, 2);
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.statusIcon, 4);
        sViewsWithIds.put(R.id.subtitleView, 5);
        sViewsWithIds.put(R.id.dateView, 6);
        sViewsWithIds.put(R.id.countView, 7);
    }
}
