/*
 * Binds one RecommendedShiftGroupData to a shift-group item layout through data binding.
 * setViewModel registers the view model as observed local field 0. Each property change it reports
 * comes in through onFieldChange and onChangeViewModel, which OR a bit into mDirtyFlags and so
 * schedule a rebind. executeBindings takes and clears those bits under the lock, calls only the
 * getters whose masks match, and pushes the values into the views through BindingAdapters and
 * TextViewBindingAdapter. The single click listener comes back through ClickListenerFactory into
 * onClick, which forwards to the view model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.data.model.ShiftRecommendationAdditionalData;
import com.dorderio.android.ui.appointment.matchingshifts.RecommendedShiftGroupData;

import app.callback.ClickListenerFactory;
import app.binding2.BindingAdapters;
import app.binding2.AgencyInfo;
import app.binding2.DateRange2;
import com.dorderio.android.R;

public class MatchingShiftsItemBinding extends MatchingShiftsBinding3 implements ClickListenerFactory.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView10;
    @NonNull
    private final AppCompatTextView mboundView3;
    @NonNull
    private final AppCompatTextView mboundView4;
    @NonNull
    private final AppCompatTextView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final ProgressBar mboundView7;
    @NonNull
    private final AppCompatTextView mboundView8;
    @NonNull
    private final AppCompatTextView mboundView9;
    /**
     * The only click listener, created with source id 1. onClick does not check the id because no
     * other source exists.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Bit set of pending work. 0x1 to 0x80 stand for changed view model properties and 0x100 for a
     * full rebind. Zero means nothing is pending.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression are placed at indices 13 to 16 of the
        // bindings array. mapBindings fills the other slots from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        MatchingShiftsItemBinding.sViewsWithIds.put(R.id.itemDivider, 13);
        MatchingShiftsItemBinding.sViewsWithIds.put(R.id.leadingLayout, 14);
        MatchingShiftsItemBinding.sViewsWithIds.put(R.id.centerLayout, 15);
        MatchingShiftsItemBinding.sViewsWithIds.put(R.id.trailingLayout, 16);
    }

    private MatchingShiftsItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root,
                                      @NonNull final Object[] bindings) {
        // The 1 passed as local field count matches the single observed object, the view model
        // registered at local field 0 in setViewModel.
        super(bindingComponent, root, 1, (LinearLayout) bindings[14],
                (LinearLayout) bindings[2], (LinearLayout) bindings[16],
                (LinearLayout) bindings[15], (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[11],
                (View) bindings[13]);
        // Starts with every bit set. The invalidateAll call at the end of the constructor replaces
        // this with 0x100 before the first bind.
        this.mDirtyFlags = -1L;
        // Clears the binding tag that marked this view for mapBindings, which leaves the view's
        // tag free once binding is set up.
        this.afternoonSlot.setTag((Object) null);
        (this.mboundView0 = (ConstraintLayout) bindings[0]).setTag((Object) null);
        (this.mboundView10 = (AppCompatTextView) bindings[10]).setTag((Object) null);
        (this.mboundView3 = (AppCompatTextView) bindings[3]).setTag((Object) null);
        (this.mboundView4 = (AppCompatTextView) bindings[4]).setTag((Object) null);
        (this.mboundView5 = (AppCompatTextView) bindings[5]).setTag((Object) null);
        (this.mboundView6 = (ImageView) bindings[6]).setTag((Object) null);
        (this.mboundView7 = (ProgressBar) bindings[7]).setTag((Object) null);
        (this.mboundView8 = (AppCompatTextView) bindings[8]).setTag((Object) null);
        (this.mboundView9 = (AppCompatTextView) bindings[9]).setTag((Object) null);
        this.morningText.setTag((Object) null);
        this.afternoonText.setTag((Object) null);
        this.eveningText.setTag((Object) null);
        // Stores this binding on the root view so it can later be looked up from that view.
        this.setRootTag(root);
        // The listener is attached to morningText only in executeBindings, and only when bit 0x100
        // is set.
        this.mCallback1 = new ClickListenerFactory(this, 1);
        // Sets 0x100 and requests a rebind, so the first executeBindings fills every view and
        // attaches the listener.
        this.invalidateAll();
    }

    public MatchingShiftsItemBinding(@NonNull final DataBindingComponent bindingComponent,
                                     @NonNull final View root) {
        // 17 is the size of the bindings array: indices 0 to 12 hold bound views and 13 to 16 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * Turns a property change on the view model into a dirty bit. A true return tells
     * ViewDataBinding the change matters, and it then requests a rebind. Example: field id 76 sets
     * 0x4, and only mask 0x105 tests that bit, so only clientNames is re-read and only mboundView4
     * is re-set. Field id 0 sets 0x1, which every mask includes, so it refreshes every bound view.
     */
    private boolean onChangeViewModel(final RecommendedShiftGroupData recommendedShiftGroupData,
                                      final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == 25) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        if (fieldId == 76) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        if (fieldId == 15) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        if (fieldId == 289) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        if (fieldId == 12) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        if (fieldId == 107) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        if (fieldId == 262) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 0x100 left by invalidateAll.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x100 is part of every mask in executeBindings and
            // already forces every view to refresh.
            this.mDirtyFlags = 256L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0, the view model, is observed. Any other local field id is ignored and
        // returns false.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeViewModel((RecommendedShiftGroupData) object, fieldId);
            }
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean handled = true;
        // 90 is the only variable id this layout accepts; any other id returns false and changes
        // nothing.
        if (90 == variableId) {
            this.setViewModel((RecommendedShiftGroupData) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void onClick(final int sourceId, final View view) {
        // Copied to a local before the null check. With no view model set, the click does nothing.
        final RecommendedShiftGroupData mViewModel = this.viewModel;
        if (mViewModel != null) {
            mViewModel.onDetailsClicked();
        }
    }

    public void setViewModel(@Nullable final RecommendedShiftGroupData viewModel) {
        // Moves the change listener from the previous view model to the new one, or just drops it
        // on null, before storing the field. After that, changes from a replaced view model no
        // longer reach onFieldChange.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x1 is part of every mask, so a new view model refreshes every bound view on the
            // next executeBindings.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock. A change reported while this pass runs sets a
            // fresh bit on the field and leads to another pass, so it is not lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final RecommendedShiftGroupData mViewModel = this.viewModel;
        // With a null view model every getter is skipped and the views receive these defaults. Two
        // values still change: the margin falls back to defaultMargin, and the progress bar
        // becomes visible because additionalData stays null.
        String clientNames = null;
        boolean progressVisible = false;
        AgencyInfo agencyInfo = null;
        DateRange2 timeRange = null;
        String travelMode = null;
        float verticalMargin = 0.0f;
        String shiftCountText = null;
        boolean travelModeVisible = false;
        String timeRangeText = null;
        String addressText = null;
        ShiftRecommendationAdditionalData additionalData = null;
        // 0x100 is set by invalidateAll(); the lower bits mark changed view model properties.
        if ((mDirtyFlags & 0x1FFL) != 0x0L) {
            if ((mDirtyFlags & 0x105L) != 0x0L && mViewModel != null) {
                clientNames = mViewModel.getClientNames();
            }
            // Shift count text and margin depend only on 0x1 and 0x100. The margin is agencyMargin
            // when the agency name is visible and defaultMargin otherwise, and both are read from
            // afternoonSlot's resources.
            if ((mDirtyFlags & 0x101L) != 0x0L) {
                boolean agencyNameVisible = false;
                if (mViewModel != null) {
                    shiftCountText = mViewModel.getShiftCountText(this.getRoot().getContext());
                    agencyNameVisible = mViewModel.isAgencyNameVisible();
                }
                if ((mDirtyFlags & 0x101L) != 0x0L) {
                    if (agencyNameVisible) {
                        mDirtyFlags |= 0x400L;
                    } else {
                        mDirtyFlags |= 0x200L;
                    }
                }
                float dimension;
                if (agencyNameVisible) {
                    dimension = this.afternoonSlot.getResources().getDimension(R.dimen.agencyMargin);
                } else {
                    dimension = this.afternoonSlot.getResources().getDimension(R.dimen.defaultMargin);
                }
                verticalMargin = dimension;
            }
            if ((mDirtyFlags & 0x103L) != 0x0L && mViewModel != null) {
                agencyInfo = mViewModel.getAgencyInfo();
            }
            if ((mDirtyFlags & 0x141L) != 0x0L && mViewModel != null) {
                timeRange = mViewModel.getTimeRange();
            }
            if ((mDirtyFlags & 0x181L) != 0x0L && mViewModel != null) {
                timeRangeText = mViewModel.getTimeRangeText();
            }
            if ((mDirtyFlags & 0x121L) != 0x0L) {
                if (mViewModel != null) {
                    additionalData = mViewModel.getAdditionalData();
                }
                // The progress bar and the travel mode icon exclude each other. The progress bar
                // shows while additionalData is null, and the icon shows once it is non-null.
                progressVisible = (additionalData == null);
                travelModeVisible = (additionalData != null);
            }
            if ((mDirtyFlags & 0x111L) != 0x0L && mViewModel != null) {
                travelMode = mViewModel.getTravelMode();
            }
            if ((mDirtyFlags & 0x109L) != 0x0L && mViewModel != null) {
                addressText = mViewModel.getAddressText();
            }
        }
        // Each block writes its views only when its bits were set, so an unrelated property change
        // leaves them untouched. eveningText receives the whole view model rather than a single
        // value.
        if ((mDirtyFlags & 0x101L) != 0x0L) {
            BindingAdapters.setVerticalMargin(this.afternoonSlot, verticalMargin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, shiftCountText);
            BindingAdapters.setMatchingShiftStatusText(this.eveningText, mViewModel);
        }
        if ((mDirtyFlags & 0x181L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, timeRangeText);
        }
        if ((mDirtyFlags & 0x105L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, clientNames);
        }
        if ((mDirtyFlags & 0x109L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, addressText);
        }
        if ((mDirtyFlags & 0x111L) != 0x0L) {
            BindingAdapters.setTravelModeBackground(this.mboundView6, travelMode);
        }
        if ((mDirtyFlags & 0x121L) != 0x0L) {
            BindingAdapters.setVisible(this.mboundView6, travelModeVisible);
            BindingAdapters.setVisible(this.mboundView7, progressVisible);
            BindingAdapters.setTravelTimeText(this.mboundView8, additionalData);
        }
        if ((mDirtyFlags & 0x141L) != 0x0L) {
            BindingAdapters.setDurationText(this.mboundView9, timeRange);
        }
        // Attached only on full rebinds (0x100), since mCallback1 never changes after
        // construction.
        if ((mDirtyFlags & 0x100L) != 0x0L) {
            this.morningText.setOnClickListener(this.mCallback1);
        }
        // Field id 25 sets 0x2, and 0x103 is the only write mask that tests it, so that change
        // refreshes only afternoonText.
        if ((mDirtyFlags & 0x103L) != 0x0L) {
            BindingAdapters.setTextAndVisibility(this.afternoonText, agencyInfo);
        }
    }
}
