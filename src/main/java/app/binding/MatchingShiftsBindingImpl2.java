/*
 * Binds a RecommendedShiftData model to a shift card. Observable property changes set bits in
 * mDirtyFlags, and executeBindings later reads only the model getters those bits cover and pushes
 * the results into texts, visibilities, enabled states and backgrounds. setModel registers the
 * model at local slot 0, so its property callbacks arrive through onFieldChange, which turns each
 * field id into one bit. Bit 0x8000, set by invalidateAll, forces every value and also attaches
 * the four click listeners, whose source ids route back through onClick to the model's handlers.
 * Dirty flags are read and written under the instance lock.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorderio.android.data.model.ShiftRecommendationAdditionalData;
import com.dorderio.android.R;

public class MatchingShiftsBindingImpl2 extends MatchingShiftsFooterBinding implements app.callback.ClickListenerFactory.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag go to slots 16, 17 and 18 of the 19-slot array
     * that mapBindings fills. The tagged views occupy the lower slots, and slot 0 is read as the
     * root ConstraintLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts, so no child bindings are created.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorderio.android.R.id.frame_layout_container, 16);
        sViewsWithIds.put(com.dorderio.android.R.id.detail_layout, 17);
        sViewsWithIds.put(com.dorderio.android.R.id.frame_layout, 18);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    private final android.widget.ProgressBar loadingProgress;
    private final androidx.appcompat.widget.AppCompatTextView priceText;
    private final androidx.appcompat.widget.AppCompatTextView detailText;
    private final androidx.appcompat.widget.AppCompatTextView labelText;
    private final android.widget.ImageView iconImage;
    // listeners
    private final android.view.View.OnClickListener acceptListener;
    private final android.view.View.OnClickListener dismissListener;
    private final android.view.View.OnClickListener declineListener;
    private final android.view.View.OnClickListener refreshListener;

    public MatchingShiftsBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MatchingShiftsBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single registration at slot 0
        // in setModel. The casts fix which slot becomes which view, so they must agree with the
        // layout's tag numbering.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.Button) bindings[14]
            , (android.view.View) bindings[2]
            );
        // Clears the layout tags that mapBindings used to locate these views.
        this.confirmButton.setTag(null);
        this.declineButton.setTag(null);
        this.actionLayout.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.labelText = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.labelText.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[6];
        this.iconImage.setTag(null);
        this.loadingProgress = (android.widget.ProgressBar) bindings[7];
        this.loadingProgress.setTag(null);
        this.priceText = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.priceText.setTag(null);
        this.detailText = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.detailText.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.messageText.setTag(null);
        this.noteText.setTag(null);
        this.retryButton.setTag(null);
        this.dividerView.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        acceptListener = new app.callback.ClickListenerFactory(this, 2);
        declineListener = new app.callback.ClickListenerFactory(this, 3);
        refreshListener = new app.callback.ClickListenerFactory(this, 4);
        dismissListener = new app.callback.ClickListenerFactory(this, 1);
        // Runs last so that the first binding pass, driven by bit 0x8000, attaches the listeners
        // created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, leaving only 0x8000. Every update mask in executeBindings
            // includes that bit, so the next pass recomputes all values and reattaches the
            // listeners.
            mDirtyFlags = 0x8000L;
        }
        // Schedules executeBindings instead of running it immediately, so several invalidations
        // can collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from the model or from invalidation, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 90 is handled, and its value is cast to RecommendedShiftData, so a
        // value of another type throws ClassCastException. Any other id returns false so the
        // caller can tell the variable was not taken.
        if (90 == variableId) {
            setModel((com.dorderio.android.ui.appointment.matchingshifts.RecommendedShiftData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(com.dorderio.android.ui.appointment.matchingshifts.RecommendedShiftData Model) {
        // Registering at slot 0 drops the listener on the previous model and observes the new one;
        // its later changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.matchingShiftsViewModel = Model;
        synchronized(this) {
            // Bit 0x1 appears in every model-derived mask, so replacing the model refreshes every
            // value read from it.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that variable 90 changed before the rebind is
        // requested.
        notifyPropertyChanged(90);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.dorderio.android.ui.appointment.matchingshifts.RecommendedShiftData) object, fieldId);
        }
        return false;
    }
    // each observed model property marks its own dirty bit
    private boolean onChangeModel(com.dorderio.android.ui.appointment.matchingshifts.RecommendedShiftData Model, int fieldId) {
        // Field id 0 sets the same bit as replacing the model, so a whole-object change
        // notification refreshes every derived value. Each branch below sets one bit, and
        // executeBindings re-reads only the getters whose masks include that bit; for example,
        // field 25 sets 0x2, and mask 0x8003 re-reads the agency info.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 179) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 289) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 262) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 118) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // An unrecognised field id returns false, so no rebind is requested for it.
        return false;
    }


    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works on a single model even if
        // setModel runs meanwhile.
        com.dorderio.android.ui.appointment.matchingshifts.RecommendedShiftData model = matchingShiftsViewModel;
        java.lang.String gender = null;
        boolean confirmVisible = false;
        boolean declineVisible = false;
        java.lang.String messageText = null;
        boolean accept = false;
        boolean notAccept = false;
        java.lang.String confirmButtonText = null;
        java.lang.String declineButtonText = null;
        app.binding2.AgencyInfo agencyInfo = null;
        app.binding2.DateRange2 durationText = null;
        java.lang.String timeRangeText = null;
        ShiftRecommendationAdditionalData additionalData = null;
        boolean additionalDataVisible = false;
        boolean additionalDataMissing = false;
        int retryButtonVisibility = 0;
        int actionLayoutVisibility = 0;
        java.lang.String travelMode = null;
        float dimensionFromResource = 0;
        java.lang.String addressText = null;

        // Any of the low sixteen bits means at least one model value needs recomputing. Each block
        // below then tests its own mask; for example, 0x8009 fires on full invalidation, on a
        // model change, or on field 133, which sets 0x8.
        if (((0xffffL & dirtyFlags) != 0)) {

                if (((dirtyFlags & 0x8009L) != 0)) {
                    if (model != null) {
                        // read model.getGender()
                        gender = model.getGender();
                    }
                }
                if (((dirtyFlags & 0xa001L) != 0)) {
                    if (model != null) {
                        // read model.isConfirmVisible()
                        confirmVisible = model.isSelected();
                    }
                    // Decline visibility is always the inverse of isSelected, so a null model
                    // hides the confirm button and shows the decline button.
                    declineVisible = !confirmVisible;
                }
                if (((dirtyFlags & 0x8011L) != 0)) {
                    if (model != null) {
                        // read model.getMessageText()
                        messageText = model.getClientDisplayName();
                    }
                }
            // With a null model, accept stays false, so the buttons show the decline and confirm
            // strings and notAccept becomes true.
            if (((dirtyFlags & 0x9801L) != 0)) {
                if (model != null) {
                    // read model.isAccept()
                    accept = model.isApplied();
                }
                if (((dirtyFlags & 0x8801L) != 0)) {
                    if (accept) {
                            dirtyFlags |= 0x880000L;
                    }
                    else {
                            dirtyFlags |= 0x440000L;
                    }
                }
                if (((dirtyFlags & 0x8801L) != 0)) {
                    // Worked example: if isApplied is true, both buttons show R.string.accepted;
                    // if it is false, they show R.string.decline and R.string.confirm
                    // respectively.
                    declineButtonText = declineButton.getResources().getString(accept ? R.string.accepted : R.string.decline);
                    confirmButtonText = confirmButton.getResources().getString(accept ? R.string.accepted : R.string.confirm);
                }
                notAccept = !accept;
                if (((dirtyFlags & 0x9801L) != 0)) {
                    if (notAccept) {
                            // Bit 0x200000 marks the not-applied case; the enabled check further
                            // down calls isActionable only when this bit is set.
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
                if (((dirtyFlags & 0x8003L) != 0)) {
                    if (model != null) {
                        // read model.getAgencyInfo()
                        agencyInfo = model.getAgencyInfo();
                    }
                }
                if (((dirtyFlags & 0x8201L) != 0)) {
                    if (model != null) {
                        // read model.getTimeRange()
                        durationText = model.getTimeRange();
                    }
                }
                if (((dirtyFlags & 0x8401L) != 0)) {
                    if (model != null) {
                        // read model.getTimeRangeText()
                        timeRangeText = model.getTimeRangeText();
                    }
                }
                if (((dirtyFlags & 0x8101L) != 0)) {
                    if (model != null) {
                        // read model.getAdditionalData()
                        additionalData = model.getAdditionalData();
                    }
                        // When there is no additional data, the icon is hidden and loadingProgress
                        // is shown. Once the data arrives on field 12, bit 0x100 swaps them.
                        additionalDataVisible = (additionalData) != (null);
                        additionalDataMissing = (additionalData) == (null);
                }
                if (((dirtyFlags & 0xc001L) != 0)) {
                    boolean busy = false;
                    if (model != null) {
                        // read model.isBusy()
                        busy = model.isBusy();
                    }
                        if (((dirtyFlags & 0xc001L) != 0)) {
                            if (busy) {
                                    dirtyFlags |= 0x2000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000L;
                            }
                        }
                        // read busy ? View.INVISIBLE : View.VISIBLE
                        retryButtonVisibility = (busy) ? View.INVISIBLE : View.VISIBLE;
                }
                if (((dirtyFlags & 0x8041L) != 0)) {
                    boolean hasMultipleRelatedShifts = false;
                    if (model != null) {
                        // read model.hasMultipleRelatedShifts()
                        hasMultipleRelatedShifts = model.hasMultipleRelatedShifts();
                    }
                        if (((dirtyFlags & 0x8041L) != 0)) {
                            if (hasMultipleRelatedShifts) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                        }
                        // read hasMultipleRelatedShifts ? View.VISIBLE : View.INVISIBLE
                        actionLayoutVisibility = (hasMultipleRelatedShifts) ? View.VISIBLE : View.INVISIBLE;
                }
                if (((dirtyFlags & 0x8081L) != 0)) {
                    if (model != null) {
                        // read model.getTravelMode()
                        travelMode = model.getTravelMode();
                    }
                }
                if (((dirtyFlags & 0x8005L) != 0)) {
                    boolean agencyNameVisible = false;
                    if (model != null) {
                        // read model.isAgencyNameVisible()
                        agencyNameVisible = model.isAgencyNameVisible();
                    }
                        if (((dirtyFlags & 0x8005L) != 0)) {
                            if (agencyNameVisible) {
                                    dirtyFlags |= 0x8000000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000000L;
                            }
                        }
                        // The divider's vertical margin comes from one of two dimension resources,
                        // selected by isAgencyNameVisible.
                        dimensionFromResource = agencyNameVisible ? dividerView.getResources().getDimension(R.dimen.divider_margin_agency) : dividerView.getResources().getDimension(R.dimen.divider_margin_default);
                }
                if (((dirtyFlags & 0x8021L) != 0)) {
                    if (model != null) {
                        // read model.getAddressText()
                        addressText = model.getAddressText();
                    }
                }
        }
        // the buttons are only enabled while the shift is not accepted and is actionable
        boolean actionable = false;
        // Reads isActionable only when 0x200000 was set above, which means the accept block ran
        // and isApplied was false.
        if (((dirtyFlags & 0x200000L) != 0) && model != null) {
            actionable = model.isActionable();
        }
        // Worked example: applied=false and actionable=true enable both buttons; applied=true
        // disables them without ever calling isActionable.
        boolean buttonsEnabled = (((dirtyFlags & 0x9801L) != 0) && notAccept) ? actionable : false;
        // batch finished
        if (((dirtyFlags & 0x9801L) != 0)) {
            this.confirmButton.setEnabled(buttonsEnabled);
            this.declineButton.setEnabled(buttonsEnabled);
        }
        // Listeners are attached only on full invalidation. The confirm button gets id 3 and the
        // decline button gets id 2, and both ids call onToggleClicked.
        if (((dirtyFlags & 0x8000L) != 0)) {
            this.confirmButton.setOnClickListener(this.declineListener);
            this.declineButton.setOnClickListener(this.acceptListener);
            this.actionLayout.setOnClickListener(this.dismissListener);
            this.retryButton.setOnClickListener(this.refreshListener);
        }
        if (((dirtyFlags & 0x8801L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, confirmButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.declineButton, declineButtonText);
            // progressBar is visible exactly while the model reports isApplied.
            app.binding2.BindingAdapters.setVisible(this.progressBar, accept);
        }
        if (((dirtyFlags & 0xa001L) != 0)) {
            app.binding2.BindingAdapters.setVisible(this.confirmButton, confirmVisible);
            app.binding2.BindingAdapters.setVisible(this.declineButton, declineVisible);
        }
        if (((dirtyFlags & 0x8041L) != 0)) {
            this.actionLayout.setVisibility(actionLayoutVisibility);
        }
        if (((dirtyFlags & 0x8401L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, timeRangeText);
        }
        if (((dirtyFlags & 0x8081L) != 0)) {
            app.binding2.BindingAdapters.setTravelModeBackground(this.iconImage, travelMode);
        }
        if (((dirtyFlags & 0x8101L) != 0)) {
            app.binding2.BindingAdapters.setVisible(this.iconImage, additionalDataVisible);
            app.binding2.BindingAdapters.setVisible(this.loadingProgress, additionalDataMissing);
            app.binding2.BindingAdapters.setTravelTimeText(this.priceText, additionalData);
        }
        if (((dirtyFlags & 0x8201L) != 0)) {
            app.binding2.BindingAdapters.setDurationText(this.detailText, durationText);
        }
        if (((dirtyFlags & 0x8003L) != 0)) {
            app.binding2.BindingAdapters.setTextAndVisibility(this.titleText, agencyInfo);
        }
        if (((dirtyFlags & 0x8001L) != 0)) {
            // subtitleText receives the whole model, so it is refreshed on a model change, a full
            // invalidation or field id 0.
            app.binding2.BindingAdapters.setShiftSummary(this.subtitleText, model);
        }
        if (((dirtyFlags & 0x8021L) != 0)) {
            // The messageText view shows getAddressText, while noteText below shows
            // getClientDisplayName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, addressText);
        }
        if (((dirtyFlags & 0x8011L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, messageText);
        }
        if (((dirtyFlags & 0xc001L) != 0)) {
            this.retryButton.setVisibility(retryButtonVisibility);
        }
        if (((dirtyFlags & 0x8005L) != 0)) {
            // dividerView receives both the margin chosen above and, under its own mask, a
            // background chosen from getGender.
            app.binding2.BindingAdapters.setVerticalMarginDimen(this.dividerView, dimensionFromResource);
        }
        if (((dirtyFlags & 0x8009L) != 0)) {
            app.binding2.BindingAdapters.setGenderBackground(this.dividerView, gender);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the model field into a local and null-checks it, so a click that comes
        // before setModel does nothing.
        switch (sourceId) {
            case 1: {
                com.dorderio.android.ui.appointment.matchingshifts.RecommendedShiftData matchingShiftsViewModel = this.matchingShiftsViewModel;
                if (matchingShiftsViewModel != null) {
                    matchingShiftsViewModel.onDetailsClicked();
                }
                break;
            }
            case 2: {
                com.dorderio.android.ui.appointment.matchingshifts.RecommendedShiftData matchingShiftsViewModel = this.matchingShiftsViewModel;
                if (matchingShiftsViewModel != null) {
                    matchingShiftsViewModel.onToggleClicked();
                }
                break;
            }
            case 3: {
                com.dorderio.android.ui.appointment.matchingshifts.RecommendedShiftData matchingShiftsViewModel = this.matchingShiftsViewModel;
                if (matchingShiftsViewModel != null) {
                    matchingShiftsViewModel.onToggleClicked();
                }
                break;
            }
            // Source id 4 comes from the retry button's listener and calls onInfoClicked.
            case 4: {
                com.dorderio.android.ui.appointment.matchingshifts.RecommendedShiftData matchingShiftsViewModel = this.matchingShiftsViewModel;
                if (matchingShiftsViewModel != null) {
                    matchingShiftsViewModel.onInfoClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
