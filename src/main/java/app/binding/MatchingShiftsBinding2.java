/*
 * Binds a matching-shifts screen that contains two included layouts: an error row
 * (view_content_error, held as errorView) and a client card (view_matching_client_card, held in
 * clientCard). The error row is shown or hidden from isErrorVisible on the RefreshController
 * passed to setUiState. The error row also gets the view model as its action handler, and
 * back-button clicks reach onClick, which calls openDialog. Dirty bits: 0x1 error-state slot, 0x2
 * UI-state controller, 0x4 shifts-list slot, 0x8 view model, 0x10 controller property 118 and 0x20
 * full invalidation. invalidateAll, hasPendingBindings and executeBindings each also forward to
 * both included bindings, so parent and children settle in the same pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickListenerFactory;
import com.dorderio.android.R;
import app.shifts.RefreshController;
import shiftmap.ItemPresenter;
import ui.base.BaseViewModel;

import com.dorderio.android.ui.appointment.matchingshifts.MatchingShiftsViewModel;

public class MatchingShiftsBinding2 extends MatchingShiftsBinding implements ClickListenerFactory.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        // 38 array slots. Root slot 0 includes view_content_error at slot 3, and the FrameLayout
        // at slot 2 includes view_matching_client_card at slot 4.
        includes = new ViewDataBinding.IncludedLayouts(38);
        includes.setIncludes(0, new String[]{"view_content_error"}, new int[]{3}, new int[]{R.layout.view_content_error});
        includes.setIncludes(2, new String[]{"view_matching_client_card"}, new int[]{4}, new int[]{R.layout.view_matching_client_card});
        viewIds = new SparseIntArray();
        // Views 5 to 37 carry no binding tags and are found by id into these slots.
        viewIds.put(R.id.headerContainer, 5);
        viewIds.put(R.id.titleText, 6);
        viewIds.put(R.id.tabLayout, 7);
        viewIds.put(R.id.headerImage, 8);
        viewIds.put(R.id.dateRow, 9);
        viewIds.put(R.id.calendarContainer, 10);
        viewIds.put(R.id.calendarTopDivider, 11);
        viewIds.put(R.id.calendarView, 12);
        viewIds.put(R.id.calendarBottomDivider, 13);
        viewIds.put(R.id.filterBar, 14);
        viewIds.put(R.id.filterContainer, 15);
        viewIds.put(R.id.filterButton, 16);
        viewIds.put(R.id.resetButton, 17);
        viewIds.put(R.id.shiftsHeader, 18);
        viewIds.put(R.id.shiftsTitleText, 19);
        viewIds.put(R.id.shiftsCountText, 20);
        viewIds.put(R.id.shiftsHeaderDivider, 21);
        viewIds.put(R.id.shiftsRecycler, 22);
        viewIds.put(R.id.emptyState, 23);
        viewIds.put(R.id.emptyStateText, 24);
        viewIds.put(R.id.emptyStateContainer, 25);
        viewIds.put(R.id.emptyStateImage, 26);
        viewIds.put(R.id.loadingContainer, 27);
        viewIds.put(R.id.clientsRecycler, 28);
        viewIds.put(R.id.clientsContainer, 29);
        viewIds.put(R.id.summaryBar, 30);
        viewIds.put(R.id.summaryContainer, 31);
        viewIds.put(R.id.summaryTitleText, 32);
        viewIds.put(R.id.summaryText, 33);
        viewIds.put(R.id.summaryDivider, 34);
        viewIds.put(R.id.summaryRecycler, 35);
        viewIds.put(R.id.bottomDivider, 36);
        viewIds.put(R.id.confirmButton, 37);
    }

    private final ConstraintLayout rootLayout;
    private final ActionRowBinding errorView;
    private final ImageButton backButton2;
    private final View.OnClickListener backClickListener;
    private long dirtyFlags = -1;

    private MatchingShiftsBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 3 passed to super reserves observable slots 0 to 2, which onFieldChange dispatches
        // by local id.
        super(bindingComponent, root, 3,
                (android.widget.Button) objects[37],
                (android.widget.ImageView) objects[8],
                (android.widget.Button) objects[16],
                (android.widget.Button) objects[17],
                (androidx.constraintlayout.widget.ConstraintLayout) objects[23],
                (androidx.constraintlayout.widget.ConstraintLayout) objects[30],
                (androidx.constraintlayout.widget.ConstraintLayout) objects[18],
                (androidx.constraintlayout.widget.ConstraintLayout) objects[14],
                (android.widget.FrameLayout) objects[2],
                (android.widget.FrameLayout) objects[31],
                (android.widget.FrameLayout) objects[5],
                (android.widget.FrameLayout) objects[15],
                (android.widget.FrameLayout) objects[29],
                (android.widget.FrameLayout) objects[27],
                (android.widget.FrameLayout) objects[25],
                (android.widget.ImageView) objects[26],
                (android.widget.LinearLayout) objects[10],
                (MatchingShiftsBaseBinding) objects[4],
                (android.widget.LinearLayout) objects[9],
                (fi.finlabs.android.lib.widget.materialcalendarview.MaterialCalendarView) objects[12],
                (androidx.recyclerview.widget.RecyclerView) objects[35],
                (androidx.recyclerview.widget.RecyclerView) objects[22],
                (androidx.recyclerview.widget.RecyclerView) objects[28],
                (com.google.android.material.tabs.TabLayout) objects[7],
                (androidx.appcompat.widget.AppCompatTextView) objects[24],
                (androidx.appcompat.widget.AppCompatTextView) objects[32],
                (androidx.appcompat.widget.AppCompatTextView) objects[6],
                (androidx.appcompat.widget.AppCompatTextView) objects[19],
                (androidx.appcompat.widget.AppCompatTextView) objects[20],
                (androidx.appcompat.widget.AppCompatTextView) objects[33],
                (android.view.View) objects[11],
                (android.view.View) objects[13],
                (android.view.View) objects[34],
                (android.view.View) objects[36],
                (android.view.View) objects[21]);
        this.flClientCardContainer.setTag(null);
        // Linking the included bindings to this one sends their rebind requests through this
        // binding, so they execute from executeBindingsOn below.
        setContainedBinding(this.clientCard);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        // Slot 3 is the included error layout and slot 1 the ImageButton whose click goes to
        // onClick.
        this.errorView = (ActionRowBinding) objects[3];
        setContainedBinding(this.errorView);
        this.backButton2 = (android.widget.ImageButton) objects[1];
        this.backButton2.setTag(null);
        setRootTag(root);
        this.backClickListener = new ClickListenerFactory(this, 1);
        invalidateAll();
    }

    public MatchingShiftsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, includes, viewIds));
    }

    /**
     * Whole-object change (field 0) sets 0x2 and property 118 sets 0x10. Both fall in the 0x32
     * mask, so either one recomputes the error row's visibility.
     */
    private boolean onChangeClientState(RefreshController value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 118) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorState(MatchingShiftsBaseBinding value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShiftsList(ItemPresenter value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout also counts, because their bindings only run from
        // this binding's executeBindings.
        if (errorView.hasPendingBindings()) {
            return true;
        }
        if (clientCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The included bindings are invalidated as well, so a full rebind of the parent
                // also redraws both children.
                dirtyFlags = 0x20L;
        }
        errorView.invalidateAll();
        clientCard.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the error state, slot 1 the controller passed to setUiState and slot 2 the
        // shifts list.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorState((MatchingShiftsBaseBinding) object, fieldId);
            case 1 :
                return onChangeClientState((RefreshController) object, fieldId);
            case 2 :
                return onChangeShiftsList((ItemPresenter) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Three variable ids are recognised: 90 goes to setUiState, 173 to setShiftsList and 299
        // to setViewModel; any other id returns false.
        if (90 == variableId) {
            setUiState((RefreshController) variable);
        }
        else if (173 == variableId) {
            setShiftsList((ItemPresenter) variable);
        }
        else if (299 == variableId) {
            setViewModel((MatchingShiftsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The view model is read at click time, so a click before setViewModel does nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // viewModel
        BaseViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.openDialog();
        }
    }

    @Override
    public void setUiState(RefreshController ShiftSelectionHandler) {
        // Registering in slot 1 first means a replaced controller no longer marks this binding
        // dirty.
        updateRegistration(1, ShiftSelectionHandler);
        this.shiftSelectionHandler = ShiftSelectionHandler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    public void setShiftsList(ItemPresenter ShiftsList) {
        this.shiftsList = ShiftsList;
    }
    public void setViewModel(MatchingShiftsViewModel ViewModel) {
        // Marks 0x8, which the 0x28 mask below uses to pass the new view model to the error row as
        // its action handler.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock keeps changes that arrive during the pass for
            // the next one.
            this.dirtyFlags = 0;
        }
        // shiftSelectionHandler
        RefreshController shiftSelectionHandler = this.shiftSelectionHandler;
        // viewModel
        MatchingShiftsViewModel viewModel = this.viewModel;
        // shiftSelectionHandler.isErrorVisible()
        boolean shiftSelectionHandlerErrorVisible = false;

        int shiftSelectionHandlerErrorVisibleViewVISIBLEViewGONE = 0;

        // For example, a change to controller property 118 sets 0x10, which meets 0x32, so
        // visibility is re-read; a view-model change alone (0x8) does not.
        if ((dirtyFlags & 0x32L) != 0) {

                if(shiftSelectionHandler != null) {
                    // read shiftSelectionHandler.isErrorVisible()
                    shiftSelectionHandlerErrorVisible = shiftSelectionHandler.isErrorVisible();
                }
            if((dirtyFlags & 0x32L) != 0) {
                if(shiftSelectionHandlerErrorVisible) {
                        // The added bits 0x80 or 0x40 only go into the local copy and lie outside
                        // every mask tested below.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // shiftSelectionHandler.isErrorVisible() ? View.VISIBLE : View.GONE
                shiftSelectionHandlerErrorVisibleViewVISIBLEViewGONE = ((shiftSelectionHandlerErrorVisible) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            this.errorView.getRoot().setVisibility(shiftSelectionHandlerErrorVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            this.errorView.setActionHandler(viewModel);
        }
        // The back listener is attached only on a full invalidation, normally once after
        // construction.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.backButton2.setOnClickListener(backClickListener);
        }
        // The children run after this binding has passed them new values, so they pick those
        // values up in the same frame.
        executeBindingsOn(errorView);
        executeBindingsOn(clientCard);
    }
}
