/*
 * Binds the shifts landing layout to a calendar view model. Setting the model sets bit 0x2 and
 * requests a rebind; executeBindings then hands it to the included error layout as its action
 * handler. On a full invalidate it also attaches the single click listener to the image button in
 * slot 1. The model is not registered for property changes, so only replacing it updates the
 * views, and onClick reads it at click time to call showBlockDates.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback.ClickListenerFactory;
import com.dorderio.android.ui.landing.shifts.ShiftsCalendarViewModel;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import fi.finlabs.android.lib.widget.materialcalendarview.MaterialCalendarView;
import com.dorderio.android.R;

public class ShiftsLandingBindingImpl extends ShiftsLandingBinding implements ClickListenerFactory.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: the view in slot 2 hosts a view_content_error include that fills slot 3,
        // and slots 4 to 12 are found by resource id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(2, new String[]{"view_content_error"}, new int[]{3}, new int[]{R.layout.view_content_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shifts_row_4, 4);
        sViewsWithIds.put(R.id.frame_container, 5);
        sViewsWithIds.put(R.id.shifts_refresh, 6);
        sViewsWithIds.put(R.id.shifts_calendar, 7);
        sViewsWithIds.put(R.id.shifts_row_8, 8);
        sViewsWithIds.put(R.id.shifts_frame, 9);
        sViewsWithIds.put(R.id.shifts_text, 10);
        sViewsWithIds.put(R.id.shifts_button, 11);
        sViewsWithIds.put(R.id.shifts_list, 12);
    }
    // views
    private final android.widget.ImageButton mboundView3;
    /**
     * FrameLayout from slot 2, which holds the included error layout.
     */
    private final FrameLayout mboundView4;
    // listeners
    private final View.OnClickListener mCallback22;
    // Each set bit marks a property whose views still need to be rebound
    private long mDirtyFlags = -1L;

    /**
     * mapBindings finds the 13 views by tag or id in one walk; the private constructor casts each
     * slot to its type.
     */
    public ShiftsLandingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ShiftsLandingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observable local fields: id 0, handled in onFieldChange
        // as the included error binding.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (ActionRowBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (fi.finlabs.android.lib.widget.materialcalendarview.MaterialCalendarView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // The include is a child binding; invalidateAll, hasPendingBindings and executeBindings
        // forward to it.
        setContainedBinding(this.errorLayout);
        this.mboundView3 = (android.widget.ImageButton) bindings[1];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[2];
        this.mboundView4.setTag(null);
        this.slidingPanel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new ClickListenerFactory(this, 1);
        invalidateAll();
    }
    /**
     * 0x4 is the full-invalidate bit; both masks in executeBindings include it, so the first pass
     * sets the handler and attaches the listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
        }
        errorLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentErrorBinding((ActionRowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1, which neither mask tests, so a change inside the include only leads to a pass that
     * runs executeBindingsOn for it.
     */
    private boolean onChangeContentErrorBinding(ActionRowBinding ContentErrorBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 299 is accepted; a value of another type fails the cast, and other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (299 == variableId) {
            setShiftsViewModel((com.dorderio.android.ui.landing.shifts.ShiftsCalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x2 without registering the model, so its own property changes never reach
     * onFieldChange.
     */
    public void setShiftsViewModel(com.dorderio.android.ui.landing.shifts.ShiftsCalendarViewModel ShiftsViewModel) {
        this.mShiftsViewModel = ShiftsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        com.dorderio.android.ui.landing.shifts.ShiftsCalendarViewModel shiftsViewModel = mShiftsViewModel;

        // 0x6 means a new model or a full invalidate; the include receives the model even when it
        // is null.
        if ((dirtyFlags & 0x6L) != 0L) {
            this.errorLayout.setActionHandler(shiftsViewModel);
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            this.mboundView3.setOnClickListener(this.mCallback22);
        }

        ViewDataBinding.executeBindingsOn(this.errorLayout);
    }
    /**
     * Reads the model once; a click before any model is set does nothing.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // shiftsViewModel != null
        boolean shiftsViewModelJavaLangObjectNull = false;
        // shiftsViewModel
        com.dorderio.android.ui.landing.shifts.ShiftsCalendarViewModel shiftsViewModel = mShiftsViewModel;



        shiftsViewModelJavaLangObjectNull = (shiftsViewModel) != (null);
        if (shiftsViewModelJavaLangObjectNull) {


            shiftsViewModel.showBlockDates();
        }
    }
}
