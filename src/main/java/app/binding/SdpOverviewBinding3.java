/*
 * Binds an SDPOverviewViewModel to an overview screen made of a loading animation, a back button,
 * a tab layout, a ViewPager2 and three included layouts. The view model setter and the observable
 * flags and error field set bits in mDirtyFlags. executeBindings reads the getLoading() and
 * isNewUser() flags and, only while loading is false, the error response. From these it switches
 * the visibility of the animation, the pager, the tabs and two frames, then passes the view model
 * to two of the included bindings and runs all three of them. The back button calls openDialog on
 * the current view model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.dorderio.android.data.remote.base.ErrorResponse;
import com.dorderio.android.ui.sdp.overview.SDPOverviewViewModel;
import com.google.android.material.tabs.TabLayout;

import app.binding2.BindingAdapters;
import app.callback.ClickListenerFactory;
import com.dorderio.android.R;

/**
 * Binds SDPOverviewViewModel to the overview layout. Dirty bits: 1 bankLinkedFlag, 2
 * includedContent, 4 errorResponse, 8 hasPendingFlag, 16 view model, 32 full invalidate.
 * Bits 64 and 128 exist only inside executeBindings and are never stored.
 */
public class SdpOverviewBinding3 extends SdpOverviewBinding2 implements ClickListenerFactory.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // bit flags of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final ConstraintLayout mboundView3;
    @NonNull
    private final HubspotButtonBinding mboundView8;
    @NonNull
    private final FrameLayout mboundView4;
    @NonNull
    private final LinearActionBinding mboundView9;
    @NonNull
    private final FrameLayout mboundView7;
    private final View.OnClickListener mCallback6;

    public SdpOverviewBinding3(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots are indices 0 to 11 and include the three included layouts at 8, 9 and 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private SdpOverviewBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // There are 4 observable slots. Slot 0 is the loading flag, 2 is the error field and 3 is
        // the new-user flag, and all three are registered in executeBindings; slot 1 is handled as
        // the status card in onFieldChange.
        super(bindingComponent, root, 4, (LottieAnimationView) bindings[6],
                (ImageButton) bindings[2], (StatusCardBinding) bindings[10],
                (SwipeRefreshLayout) bindings[11], (TabLayout) bindings[3], (ViewPager2) bindings[5]
        );
        this.animationView.setTag(null);
        this.backButton.setTag(null);
        // Marks each included binding as contained in this one, so its rebind requests go through
        // this binding, and its pending work runs from executeBindings here.
        setContainedBinding(this.includedContent);
        this.mboundView2 = (LinearLayout) bindings[0];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[1];
        this.mboundView3.setTag(null);
        this.mboundView8 = (HubspotButtonBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (LinearActionBinding) bindings[9];
        setContainedBinding(this.mboundView9);
        this.mboundView7 = (FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tabLayout.setTag(null);
        viewPager.setTag(null);
        setRootTag(root);
        mCallback6 = new ClickListenerFactory(this, 1);
        invalidateAll();
    }

    static {
        // Each include links a parent view index (1, 4, 7) to the slot of the included layout's
        // binding (8, 9, 10). The refresh layout is found by id at slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
                1, new String[]{"view_hubspot_button"}, new int[]{8}, new int[]{R.layout.view_hubspot_button});
        sIncludes.setIncludes(
                4, new String[]{"view_inline_error"}, new int[]{9}, new int[]{R.layout.view_inline_error});
        sIncludes.setIncludes(
                7, new String[]{"view_link_bank_account"}, new int[]{10}, new int[]{R.layout.view_link_bank_account});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 11);
    }

    /**
     * Reports pending work when this binding has dirty bits or when any of the three included
     * bindings still has some.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (includedContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation also invalidates the three included bindings, so that everything
            // is recomputed on the next pass.
            mDirtyFlags = 32;
        }
        mboundView8.invalidateAll();
        mboundView9.invalidateAll();
        includedContent.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBankLinkedFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeLinkBankAccount((StatusCardBinding) object, fieldId);
            case 2:
                return onChangeErrorResponse((androidx.databinding.ObservableField<ErrorResponse>) object, fieldId);
            case 3:
                return onChangeHasPendingFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLinkBankAccount(StatusCardBinding linkBankAccountLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorResponse(androidx.databinding.ObservableField<ErrorResponse> viewModelErrorResponse, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBankLinkedFlag(androidx.databinding.ObservableBoolean viewModelBankLinkedFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHasPendingFlag(androidx.databinding.ObservableBoolean viewModelHasPendingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (299 == variableId) {
            setSdpOverviewViewModel((SDPOverviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSdpOverviewViewModel(@Nullable SDPOverviewViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelBankLinkedFlag = null;
        boolean viewModelBankLinkedFlagIsTrue = false;
        boolean viewModelBankLinkedFlagIsFalse = false;
        SDPOverviewViewModel viewModel = this.viewModel;
        boolean viewModelErrorResponseValueNull = false;
        androidx.databinding.ObservableField<ErrorResponse> viewModelErrorResponse = null;
        ErrorResponse viewModelErrorResponseGetValue = null;
        androidx.databinding.ObservableBoolean viewModelHasPendingFlag = null;
        boolean viewModelHasPendingFlagIsTrue = false;
        boolean viewModelHasPendingFlagIsFalse = false;
        SDPOverviewViewModel viewModel1 = null;
        if ((dirtyFlags & 61) != 0) {

            if ((dirtyFlags & 53) != 0) {
                // read viewModel.bankLinkedFlag
                viewModelBankLinkedFlag = (viewModel != null) ? viewModel.getLoading() : null;
                // The registration is redone on every read, so slot 0 follows whatever
                // ObservableBoolean getLoading() returns now. A null view model registers null,
                // and the slot then observes nothing.
                updateRegistration(0, viewModelBankLinkedFlag);
                // read viewModel.bankLinkedFlag.get()
                viewModelBankLinkedFlagIsTrue = (viewModelBankLinkedFlag != null) ? viewModelBankLinkedFlag.get() : false;
                viewModelBankLinkedFlagIsFalse = !viewModelBankLinkedFlagIsTrue;
                if ((dirtyFlags & 53) != 0) {
                    // When the flag is false, bit 128 makes the error response be read below; when
                    // it is true, that read is skipped.
                    if (viewModelBankLinkedFlagIsFalse) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
            }
            // viewModel1 ends up as viewModel when one is bound and stays null otherwise, so both
            // included bindings receive the same reference.
            if (((dirtyFlags & 48) != 0)) {

                if (viewModel != null) {
                    viewModel1 = viewModel;
                }
            }
            // 56 = 32|16|8, so the new-user flag is reread on a full rebind, on a new view model,
            // or on a change of that flag.
            if ((dirtyFlags & 56) != 0) {
                // read viewModel.hasPendingFlag
                viewModelHasPendingFlag = (viewModel != null) ? viewModel.isNewUser() : null;
                updateRegistration(3, viewModelHasPendingFlag);
                // read viewModel.hasPendingFlag.get()
                viewModelHasPendingFlagIsTrue = (viewModelHasPendingFlag != null) ? viewModelHasPendingFlag.get() : false;
                viewModelHasPendingFlagIsFalse = !viewModelHasPendingFlagIsTrue;
            }
        }
        // The error field is registered on slot 2, so a new error value sets bit 4. Bit 4 is part
        // of mask 53, which rereads the loading flag and, while it is false, this field too.
        if ((dirtyFlags & 128) != 0) {
            // read viewModel.errorResponse
            viewModelErrorResponse = (viewModel != null) ? viewModel.getBindingState() : null;
            updateRegistration(2, viewModelErrorResponse);
            viewModelErrorResponseGetValue = (viewModelErrorResponse != null) ? viewModelErrorResponse.get() : null;
            viewModelErrorResponseValueNull = viewModelErrorResponseGetValue == null;
        }
        // only true while the bank linked flag is false and there is no error
        long bankLinkedDirtyFlags = dirtyFlags & 53;
        if (bankLinkedDirtyFlags == 0 || !viewModelBankLinkedFlagIsFalse) {
            viewModelErrorResponseValueNull = false;
        }

        // 49 = 32|16|1, so a change of the error field alone (bit 4) rereads the flag but leaves
        // the animation as it is.
        if ((dirtyFlags & 49) != 0) {
            BindingAdapters.setVisible(this.animationView, viewModelBankLinkedFlagIsTrue);
        }
        // Bit 32 is set only by invalidateAll, so the back button listener and the disabled
        // swiping on the pager are applied after a full invalidation, not when the view model
        // changes.
        if ((dirtyFlags & 32) != 0) {
            this.backButton.setOnClickListener(mCallback6);
            this.viewPager.setUserInputEnabled(false);
        }
        // 48 = 32|16, so the included bindings get the view model again only on a full rebind or
        // when a new one is set.
        if ((dirtyFlags & 48) != 0) {
            this.mboundView8.setViewModel(viewModel1);
            this.mboundView9.setViewModel(viewModel);
        }
        // When isNewUser() is false, mboundView4 and the tabs are shown and mboundView7 is hidden;
        // when it is true, the reverse happens.
        if ((dirtyFlags & 56) != 0) {
            BindingAdapters.setGroupVisible(this.mboundView4, viewModelHasPendingFlagIsFalse);
            BindingAdapters.setGroupVisible(this.mboundView7, viewModelHasPendingFlagIsTrue);
            BindingAdapters.setGroupVisible(this.tabLayout, viewModelHasPendingFlagIsFalse);
        }
        // Example: after a view model is set, dirtyFlags is 16. If loading is false, bit 128 is
        // added; if the error is then null, the pager is shown, and if an error is present it is
        // hidden. If loading is true, 128 is never added, the value stays false, and the pager is
        // hidden.
        if (bankLinkedDirtyFlags != 0) {
            BindingAdapters.setGroupVisible(this.viewPager, viewModelErrorResponseValueNull);
        }
        // These run after this binding's own views are set, so the children bind using the view
        // models that were just handed to them.
        executeBindingsOn(mboundView8);
        executeBindingsOn(mboundView9);
        executeBindingsOn(includedContent);
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The view model is read at tap time, so a tap with none bound does nothing.
        SDPOverviewViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.openDialog();
        }
    }

}
