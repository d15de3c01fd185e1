/*
 * Binds a shift group screen: a ShiftGroupViewModel2 view state drives texts, button labels and
 * visibility, an ItemPresenter supplies one title, and a ShiftGroupViewModel receives button
 * clicks and serves as the included error row's action handler. The view state and presenter are
 * observed in slots 0 and 1, and each of their property changes maps to its own bit in dirtyFlags;
 * the view model is stored without observation. executeBindings takes and clears the bits, reads
 * only the getters whose bits are set, writes the matching views and then runs the included
 * errorContent binding. Clicks return through onClick with callback id 1 or 2.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback.ClickListenerFactory;
import com.dorderio.android.R;
import app.shift.ui.ShiftGroupViewModel2;
import shiftmap.ItemPresenter;

import com.dorderio.android.ui.appointment.shiftgroup.ShiftGroupViewModel;

public class ShiftGroupBinding4 extends ShiftGroupBinding3 implements ClickListenerFactory.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) includes the view_content_error layout, whose binding lands in slot 17
        // of the 29-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, new String[] {"view_content_error"}, new int[] {17}, new int[] {R.layout.view_content_error});
        // These views get slots 16 and 18 to 28 by id and are handed to the base class;
        // executeBindings never writes them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 16);
        sViewsWithIds.put(R.id.recyclerView, 18);
        sViewsWithIds.put(R.id.headerRow, 19);
        sViewsWithIds.put(R.id.headerImage, 20);
        sViewsWithIds.put(R.id.headerBackground, 21);
        sViewsWithIds.put(R.id.headerButton, 22);
        sViewsWithIds.put(R.id.contentLayout, 23);
        sViewsWithIds.put(R.id.separator, 24);
        sViewsWithIds.put(R.id.detailRow, 25);
        sViewsWithIds.put(R.id.bottomContainer, 26);
        sViewsWithIds.put(R.id.actionRow, 27);
        sViewsWithIds.put(R.id.actionImage, 28);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout4;
    private final androidx.appcompat.widget.AppCompatTextView startTimeText;
    private final androidx.appcompat.widget.AppCompatTextView endTimeText;
    private final androidx.appcompat.widget.AppCompatTextView titleText6;
    private final android.widget.LinearLayout firstRow;
    private final android.widget.LinearLayout secondRow;
    private final androidx.appcompat.widget.AppCompatTextView locationText;
    private final androidx.appcompat.widget.AppCompatTextView addressText;
    private final android.widget.ImageView statusIcon;
    private final androidx.appcompat.widget.AppCompatTextView notesText;
    private final android.view.View.OnClickListener onDecrementClick;
    private final ActionRowBinding errorContent;
    private final android.view.View.OnClickListener onIncrementClick;
    // dirty flag
    private long dirtyFlags = -1;

    public ShiftGroupBinding4(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ShiftGroupBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: view state in 0, presenter in 1.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[13]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[26]
            , (com.dorderio.android.ui.widget.HeaderBackground) bindings[21]
            , (android.view.View) bindings[16]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.dorderio.android.ui.widget.CScrollView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[24]
            );
        this.saveButton.setTag(null);
        this.cancelButton.setTag(null);
        this.firstContainer.setTag(null);
        this.secondContainer.setTag(null);
        // The included error row is a child binding; setContainedBinding links it here, and
        // invalidateAll, hasPendingBindings and executeBindings each pass work on to it.
        this.errorContent = (ActionRowBinding) bindings[17];
        setContainedBinding(this.errorContent);
        this.rootLayout4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.startTimeText = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.startTimeText.setTag(null);
        this.endTimeText = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.endTimeText.setTag(null);
        this.titleText6 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.titleText6.setTag(null);
        this.firstRow = (android.widget.LinearLayout) bindings[3];
        this.firstRow.setTag(null);
        this.secondRow = (android.widget.LinearLayout) bindings[4];
        this.secondRow.setTag(null);
        this.locationText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.locationText.setTag(null);
        this.addressText = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.addressText.setTag(null);
        this.statusIcon = (android.widget.ImageView) bindings[7];
        this.statusIcon.setTag(null);
        this.notesText = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.notesText.setTag(null);
        this.scrollView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        onDecrementClick = new ClickListenerFactory(this, 1);
        onIncrementClick = new ClickListenerFactory(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 16 is in every mask tested against the incoming bits, so this one bit
                // refreshes every view, reattaches the click listeners and reapplies the action
                // handler.
                dirtyFlags = 0x10000L;
        }
        errorContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included row counts as pending for this binding too.
        if (errorContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 90, 173 and 299 select view state, presenter and view model; any other id returns
        // false, and a value of the wrong type fails its cast.
        if (90 == variableId) {
            setViewState((ShiftGroupViewModel2) variable);
        }
        else if (173 == variableId) {
            setPresenter((ItemPresenter) variable);
        }
        else if (299 == variableId) {
            setViewModel((ShiftGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable ShiftGroupViewModel2 ViewState) {
        // Slot 0: view state property changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewState);
        this.mViewState = ViewState;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        // Slot 1: presenter property changes arrive with localFieldId 1 and are handled by
        // onChangeAvailabilityField.
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ShiftGroupViewModel ViewModel) {
        // Without updateRegistration, bit 2 is set only by calling this setter again; onClick
        // reads mViewModel at click time, so the new value takes effect without reattaching
        // listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGroupField((ShiftGroupViewModel2) object, fieldId);
            case 1 :
                return onChangeAvailabilityField((ItemPresenter) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each view-state field id to one dirty bit: 0 to bit 0 (whole state), then 118, 166,
     * 196, 232, 24, 25, 91, 239, 220, 97, 3 and 34 to bits 3 through 14 in that order. Any other
     * id returns false and causes no rebind.
     */
    private boolean onChangeGroupField(ShiftGroupViewModel2 GroupField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 118: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 166: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
            case 196: {
                synchronized(this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
            }
            case 232: {
                synchronized(this) {
                        dirtyFlags |= 0x40L;
                }
                return true;
            }
            case 24: {
                synchronized(this) {
                        dirtyFlags |= 0x80L;
                }
                return true;
            }
            case 25: {
                synchronized(this) {
                        dirtyFlags |= 0x100L;
                }
                return true;
            }
            case 91: {
                synchronized(this) {
                        dirtyFlags |= 0x200L;
                }
                return true;
            }
            case 239: {
                synchronized(this) {
                        dirtyFlags |= 0x400L;
                }
                return true;
            }
            case 220: {
                synchronized(this) {
                        dirtyFlags |= 0x800L;
                }
                return true;
            }
            case 97: {
                synchronized(this) {
                        dirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 3: {
                synchronized(this) {
                        dirtyFlags |= 0x2000L;
                }
                return true;
            }
            case 34: {
                synchronized(this) {
                        dirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 0 sets bit 1 like a new presenter; field 242 sets bit 15, which only the title text's
     * mask 0x18002 contains.
     */
    private boolean onChangeAvailabilityField(ItemPresenter AvailabilityField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 242: {
                synchronized(this) {
                        dirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under the lock so changes arriving during binding are kept for the
            // next pass. The local copy then gains bits 17 to 26 recording which way each boolean
            // went; they never reach the field.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShiftGroupViewModel2 viewState = mViewState;
        ItemPresenter presenter = mPresenter;
        ShiftGroupViewModel viewModel = mViewModel;
        java.lang.String viewStateServicesText = null;
        java.lang.String viewStateIsAppliedText = null;
        boolean viewStateIsOfferedOrApplied = false;
        java.lang.String viewStateAgencyName = null;
        java.lang.String viewStateSummarize = null;
        java.lang.String viewStateStatusMessage = null;
        boolean viewStateIsClosed = false;
        boolean viewStateNotEmpty = false;
        java.lang.String viewStateDateLabel = null;
        java.lang.String viewStateTimeRange = null;
        boolean viewStateIsNotConflicting = false;
        java.lang.String viewStateAgencyLogoUrl = null;
        boolean viewStateIsVisible = false;
        boolean viewStateNotVisible = false;
        java.lang.String presenterTitle = null;
        boolean viewStateIsLoading = false;
        // errorContentHidden starts true so a non-empty state keeps the error row hidden;
        // titleTextVisibility stays VISIBLE unless the title is found hidden below.
        boolean errorContentHidden = true;
        int errorContentVisibility = View.VISIBLE;
        int titleTextVisibility = View.VISIBLE;

        // 0x17ff9 is bits 0, 3 to 14 and 16: any view-state change or a full rebind. Most inner
        // masks add one field bit to bits 0 and 16, so a single field change re-reads only its own
        // getter.
        if ((dirtyFlags & 0x17ff9L) != 0) {
            if ((dirtyFlags & 0x10041L) != 0) {
                if (viewState != null) {
                    viewStateServicesText = viewState.getServicesText();
                }
            }
            if ((dirtyFlags & 0x14001L) != 0) {
                boolean viewStateIsApplied = false;
                if (viewState != null) {
                    viewStateIsApplied = viewState.isApplied();
                }
                // mark which branch the button text took
                dirtyFlags |= viewStateIsApplied ? 0x1000000L : 0x800000L;
                // Example: isApplied() true picks R.string.appliedLabel; false or a null state
                // picks R.string.applyLabel. The string comes from the save button's own
                // resources.
                viewStateIsAppliedText = this.saveButton.getResources().getString(viewStateIsApplied ? R.string.appliedLabel : R.string.applyLabel);
            }
            if ((dirtyFlags & 0x11001L) != 0) {
                if (viewState != null) {
                    viewStateIsOfferedOrApplied = viewState.isOfferedOrApplied();
                }
            }
            if ((dirtyFlags & 0x10101L) != 0) {
                if (viewState != null) {
                    viewStateAgencyName = viewState.getAgencyName();
                }
            }
            // Both calls take the root's Context and have no field id of their own, so they are
            // refreshed only on a new view state or a full rebind.
            if ((dirtyFlags & 0x10001L) != 0) {
                if (viewState != null) {
                    viewStateSummarize = viewState.summarize(getRoot().getContext());
                    viewStateStatusMessage = viewState.getStatusMessage(getRoot().getContext());
                }
            }
            // isClosed is read for field 220 and for field 97, because the cancel button depends
            // on 220 and the title visibility combines it with isOfferedOrApplied, which 97
            // changes.
            if ((dirtyFlags & 0x11801L) != 0) {
                if (viewState != null) {
                    viewStateIsClosed = viewState.isClosed();
                }
                // Bit 20, set when closed, is what later triggers a fresh read of
                // isOfferedOrApplied.
                dirtyFlags |= viewStateIsClosed ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x10019L) != 0) {
                // A null state counts as not empty, so notEmpty is true; fields 118 and 166 both
                // lead here.
                viewStateNotEmpty = !(viewState != null ? viewState.isEmpty() : false);
                // Bit 17, set when the state is empty, later gates the isVisible() read used for
                // the error row.
                dirtyFlags |= viewStateNotEmpty ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x10201L) != 0) {
                if (viewState != null) {
                    viewStateDateLabel = viewState.getDateLabel();
                }
            }
            if ((dirtyFlags & 0x10401L) != 0) {
                if (viewState != null) {
                    viewStateTimeRange = viewState.getTimeRange();
                }
            }
            if ((dirtyFlags & 0x12001L) != 0) {
                if (viewState != null) {
                    viewStateIsNotConflicting = viewState.isNotConflicting();
                }
            }
            if ((dirtyFlags & 0x10081L) != 0) {
                if (viewState != null) {
                    viewStateAgencyLogoUrl = viewState.getAgencyLogoUrl();
                }
            }
            if ((dirtyFlags & 0x10021L) != 0) {
                if (viewState != null) {
                    viewStateIsVisible = viewState.isVisible();
                }
                viewStateNotVisible = !viewStateIsVisible;
            }
        }
        // 0x18002 is bit 1, 15 or 16: a new presenter, its field 242, or a full rebind.
        if ((dirtyFlags & 0x18002L) != 0) {
            if (presenter != null) {
                presenterTitle = presenter.getTitle();
            }
        }
        // On a closed state isOfferedOrApplied is read even when only field 220 changed, since the
        // title visibility below needs both values.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (viewState != null) {
                viewStateIsOfferedOrApplied = viewState.isOfferedOrApplied();
            }
        }
        // Only an empty state reads isVisible() into viewStateIsLoading; a non-empty or null state
        // leaves it false.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (viewState != null) {
                viewStateIsLoading = viewState.isVisible();
            }
        }
        if ((dirtyFlags & 0x10019L) != 0) {
            // the error content stays hidden unless the state is empty and not loading
            if (!viewStateNotEmpty) {
                // Example: an empty state with isVisible() false gives hidden false, so the row is
                // VISIBLE; with isVisible() true it is GONE; a non-empty state keeps the initial
                // true.
                errorContentHidden = viewStateIsLoading;
            }
            dirtyFlags |= errorContentHidden ? 0x4000000L : 0x2000000L;
            errorContentVisibility = errorContentHidden ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x11801L) != 0) {
            // Hidden only when closed and offered or applied; closed true with offeredOrApplied
            // false keeps the title VISIBLE, and an open state never hides it here.
            boolean titleTextHidden = viewStateIsClosed ? viewStateIsOfferedOrApplied : false;
            dirtyFlags |= titleTextHidden ? 0x400000L : 0x200000L;
            if (titleTextHidden) {
                titleTextVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            // saveButton (Apply) fires callback 1, which submits true. cancelButton fires
            // callback 2, which submits false.
            this.saveButton.setOnClickListener(this.onDecrementClick);
            this.cancelButton.setOnClickListener(this.onIncrementClick);
        }
        if ((dirtyFlags & 0x14001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveButton, viewStateIsAppliedText);
        }
        // Both buttons share the conflict flag, so a conflicting or null state disables both.
        if ((dirtyFlags & 0x12001L) != 0) {
            this.saveButton.setEnabled(viewStateIsNotConflicting);
            this.cancelButton.setEnabled(viewStateIsNotConflicting);
        }
        if ((dirtyFlags & 0x11001L) != 0) {
            // The save button's flag is isOfferedOrApplied and the cancel button's is isClosed,
            // each handed to setVisible.
            app.binding2.BindingAdapters.setVisible(this.saveButton, viewStateIsOfferedOrApplied);
        }
        if ((dirtyFlags & 0x10801L) != 0) {
            app.binding2.BindingAdapters.setVisible(this.cancelButton, viewStateIsClosed);
        }
        // secondContainer and secondRow receive the inverse of what firstRow receives; field 196
        // alone drives all three.
        if ((dirtyFlags & 0x10021L) != 0) {
            app.binding2.BindingAdapters.setGroupVisible(this.secondContainer, viewStateNotVisible);
            app.binding2.BindingAdapters.setGroupVisible(this.firstRow, viewStateIsVisible);
            app.binding2.BindingAdapters.setGroupVisible(this.secondRow, viewStateNotVisible);
        }
        if ((dirtyFlags & 0x10019L) != 0) {
            // Set directly on the included row's root, using the GONE or VISIBLE value computed
            // above.
            this.errorContent.getRoot().setVisibility(errorContentVisibility);
        }
        if ((dirtyFlags & 0x10004L) != 0) {
            // The view model is passed to the included row as its action handler, null included.
            this.errorContent.setActionHandler(viewModel);
        }
        if ((dirtyFlags & 0x10201L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeText, viewStateDateLabel);
        }
        if ((dirtyFlags & 0x10401L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeText, viewStateTimeRange);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText6, presenterTitle);
        }
        if ((dirtyFlags & 0x10041L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, viewStateServicesText);
        }
        if ((dirtyFlags & 0x10001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, viewStateSummarize);
            // titleText is the base class view from slot 12, not titleText6, and shows the status
            // message.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewStateStatusMessage);
        }
        if ((dirtyFlags & 0x10081L) != 0) {
            app.binding2.BindingAdapters.loadImage(this.statusIcon, viewStateAgencyLogoUrl);
        }
        if ((dirtyFlags & 0x10101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesText, viewStateAgencyName);
        }
        // Mask 0x10009 holds field 118 but not 166, so a field 166 change reaches the error row
        // without touching the scroll view.
        if ((dirtyFlags & 0x10009L) != 0) {
            app.binding2.BindingAdapters.setGroupVisible(this.scrollView, viewStateNotEmpty);
        }
        if ((dirtyFlags & 0x11801L) != 0) {
            this.titleText.setVisibility(titleTextVisibility);
        }
        // Runs the included row's pending work after this binding's views are written, so both
        // finish in the same pass.
        executeBindingsOn(this.errorContent);
    }

    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {
        switch(callbackId) {
            case 1: {

                ShiftGroupViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.submitShiftActions(true);
                }
                break;
            }
            case 2: {

                ShiftGroupViewModel viewModel1 = mViewModel;
                if (viewModel1 != null) {
                    viewModel1.submitShiftActions(false);
                }
                break;
            }
        }
    }

}
