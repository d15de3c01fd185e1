/*
 * Binds an OnboardingViewModel to a form with a text input, several labels, two click targets and
 * an included button layout. setModel and two observables set bits in mDirtyFlags; the observables
 * are an ObservableBoolean at slot 0 and an ObservableField at slot 1, both registered during
 * executeBindings. executeBindings snapshots the bits and updates only the views whose mask
 * overlaps them. Clicks come back through onClick, and text typed into the input reaches the model
 * through OnboardingTextWatcher. The included binding is invalidated, checked for pending work and
 * executed together with this one, and it receives the same model.
 */
package app.binding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickListenerFactory;
import app.di.ResourceIdsGroupC;
import app.di.ResourceIdsGroupD;
import app.binding2.BindingAdapters;

import com.dorderio.android.ui.onboarding.OnboardingViewModel;
import com.google.android.material.textfield.TextInputEditText;

public class OnboardingBinding2 extends OnboardingBinding implements ClickListenerFactory.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Uses 13 slots. The include entry places the included layout inside the view at slot 1,
        // puts its binding at slot 7 and names its layout id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1
                , new String[]{"view_hubspot_button"}
                , new int[]{7}
                , new int[]{ResourceIdsGroupD.hubspotButtonLayout});
        // Slots 8 to 12 are filled by looking up these view ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIdsGroupC.passwordInput, 8);
        sViewsWithIds.put(ResourceIdsGroupC.logoImage, 9);
        sViewsWithIds.put(ResourceIdsGroupC.footerContainer, 10);
        sViewsWithIds.put(ResourceIdsGroupC.scrollContainer, 11);
        sViewsWithIds.put(ResourceIdsGroupC.actionLabel, 12);
    }

    private final ConstraintLayout rootLayout;
    private final ConstraintLayout contentLayout;
    private final HubspotButtonBinding includedLayout;
    private final AppCompatTextView titleText;
    /**
     * The ids 1 and 2 given to these listeners when they are created select the case in onClick.
     */
    private final View.OnClickListener callback1;
    private final View.OnClickListener callback2;
    /**
     * Created on first use and then reused across model changes; bind only swaps the model it
     * forwards to.
     */
    private OnboardingTextWatcher mModelHolder;
    /**
     * Bits: 0x1 means inputValid changed, 0x2 inputText changed, 0x4 a new model was set, and 0x8
     * a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public OnboardingBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private OnboardingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields are slot 0 for the model's ObservableBoolean and slot 1 for its
        // ObservableField.
        super(bindingComponent, root, 2
                , (AppCompatTextView) bindings[4]
                , (TextInputEditText) bindings[3]
                , (ConstraintLayout) bindings[11]
                , (TextInputEditText) bindings[9]
                , (AppCompatTextView) bindings[2]
                , (ImageView) bindings[12]
                , (AppCompatTextView) bindings[6]
                , (ScrollView) bindings[8]
                , (ConstraintLayout) bindings[10]
        );
        titleLabel.setTag(null);
        nameInput.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        contentLayout = (ConstraintLayout) bindings[1];
        contentLayout.setTag(null);
        includedLayout = (HubspotButtonBinding) bindings[7];
        setContainedBinding(includedLayout);
        titleText = (AppCompatTextView) bindings[5];
        titleText.setTag(null);
        subtitleLabel.setTag(null);
        actionLabel.setTag(null);
        setRootTag(root);
        callback1 = new ClickListenerFactory(this, 1);
        callback2 = new ClickListenerFactory(this, 2);
        // Sets 0x8, so the first pass wires the click listeners and reads every value.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, because that work only runs at the end
        // of this binding's pass.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone enters every update branch, including the click wiring, which happens only
            // under this bit.
            mDirtyFlags = 8L;
        }
        // Passes the invalidate down so the included layout also redraws fully.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is inputValid and slot 1 is inputText, as registered in executeBindings; a
            // callback from either sets only its own bit.
            case 0:
                return onChangeFieldState((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeFieldText((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFieldState(ObservableBoolean FieldState, int fieldId) {
        // Only field id 0 is handled, since these observables hold a single value.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFieldText(ObservableField FieldText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 299 is the only accepted variable id, and it is the same id notified in setModel.
        if (299 == variableId) {
            setModel((OnboardingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                // The model is read when the click happens, so a click after setModel(null) does
                // nothing.
                OnboardingViewModel model = viewModel;
                if (model != null) {
                    model.submit();
                }
                break;
            }
            case 2: {
                OnboardingViewModel model = viewModel;
                if (model != null) {
                    model.onNoAccount();
                }
                break;
            }
        }
    }

    /**
     * Unlike the two observables, the model itself is not registered for callbacks. Only bit 0x4
     * is set, and it is part of masks 0xc, 0xd and 0xe.
     */
    public void setModel(OnboardingViewModel Model) {
        this.viewModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under the lock means a change that arrives during this
            // pass schedules a new pass.
            mDirtyFlags = 0;
        }
        // the title label is enabled once the input text is not empty
        boolean modelTitleLabelBoolean0 = false;
        // model
        OnboardingViewModel model = viewModel;
        // model.titleLabelSpannable
        SpannableString modelTitleSpannableLabel = null;
        // model.inputText
        ObservableField modelInputText = null;
        // model.inputText.get()
        java.lang.String modelInputTextGet2 = null;
        // model.inputValid
        ObservableBoolean modelInputValid = null;
        // model.inputValid.get()
        boolean modelInputValid2 = false;
        OnboardingTextWatcher modelHolder = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc = 0x8|0x4, so the spannable and the watcher are rebuilt only on a new model or a
            // full invalidate, never when an observable changes. The spannable needs a Context,
            // which is taken from the root view.
            if ((dirtyFlags & 0xcL) != 0 && model != null) {
                // read model.titleLabelSpannable
                modelTitleSpannableLabel = model.getTitleSpannable(this.getRoot().getContext());
                if (this.mModelHolder == null) {
                    this.mModelHolder = new OnboardingTextWatcher();
                }
                // bind returns null for a null model, and the input then gets no watcher.
                modelHolder = this.mModelHolder.bind(model);
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    // read model.inputValid
                    modelInputValid = model.getInputValid();
                }

                // Registering on every pass, even with null, moves the listener from an old
                // model's observable to the new one, or drops it.
                updateRegistration(0, modelInputValid);


                // A null observable leaves the flag false, which hides titleText below.
                if (modelInputValid != null) {
                    // read model.inputValid.get()
                    modelInputValid2 = modelInputValid.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (model != null) {
                    // read model.inputText
                    modelInputText = model.getInputText();
                }

                updateRegistration(1, modelInputText);


                if (modelInputText != null) {
                    // read model.inputText.get()
                    modelInputTextGet2 = (String) modelInputText.get();
                }


                // For example, null or "" gives false and "a" gives true.
                if (modelInputTextGet2 != null && modelInputTextGet2.length() > 0) {
                    modelTitleLabelBoolean0 = true;
                }
            }
        }

        // Wired only on a full invalidate. The listeners look the model up when clicked, so a new
        // model needs no rewiring.
        if ((dirtyFlags & 0x8L) != 0) {
            this.titleLabel.setOnClickListener(callback1);
            this.actionLabel.setOnClickListener(callback2);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.titleLabel.setEnabled(modelTitleLabelBoolean0);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Replaces any earlier watcher on the input with the newly bound holder, or with none.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, modelHolder, null, null);
            // Hands the same model to the included binding; its views update when
            // executeBindingsOn runs at the end of this method.
            this.includedLayout.setViewModel(model);
            TextViewBindingAdapter.setText(this.subtitleLabel, modelTitleSpannableLabel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // titleText is shown exactly when inputValid is true.
            BindingAdapters.setShown(this.titleText, modelInputValid2);
        }
        // Runs the included binding's pending work within this pass.
        ViewDataBinding.executeBindingsOn(includedLayout);
    }

    // Forwards text changes of the name input to the view model
    public static class OnboardingTextWatcher implements TextViewBindingAdapter.OnTextChanged {
        private OnboardingViewModel viewModel;
        public OnboardingTextWatcher bind(OnboardingViewModel viewModel) {
            this.viewModel = viewModel;
            // Returning null for a null model lets setTextWatcher leave the input without a
            // watcher.
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            // Forwards the start, before and count values unchanged.
            this.viewModel.onInputChanged(text, start, before, count);
        }
    }
}
