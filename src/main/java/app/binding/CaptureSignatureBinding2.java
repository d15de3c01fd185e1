/*
 * Binds a signature-capture screen's views to a CaptureSignatureViewModel and keeps them updated
 * as its observable flags and text change. Each observable is watched on a numbered slot, and a
 * change sets one bit in mDirtyFlags. The binding framework later calls executeBindings, which
 * takes and clears those bits in one step. Each view is then refreshed only when its mask matches:
 * pad and image visibility, the loaded image, and the enabled state of the title and status texts.
 * The close button's only listener sends clicks back to the current view model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding2.BindingAdapters;
import app.callback.ClickListenerFactory;
import com.dorderio.android.R;

import com.dorderio.android.ui.landing.elearning.CourseItemViewModel;
import com.dorderio.android.ui.landing.elearning.signature.CaptureSignatureViewModel;
import com.github.gcacace.signaturepad.views.SignaturePad;

public class CaptureSignatureBinding2 extends CaptureSignatureBinding implements ClickListenerFactory.ClickHandler {
    /**
     * With no included layouts, mapBindings collects views only from this layout's own tags and
     * from the id table below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three layout ids to binding-array indices 6–8; indices 0–5 come from tagged views and
     * are the ones that take expressions.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 signatureUnchanged, 2 isLoading, 4 signature text, 8 isUploading, 16 state, 32 view
     * model, 64 full rebind. The -1 start is replaced by 64 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * Single listener with source id 1; it looks up the view model only when clicked, so it never
     * needs rebinding.
     */
    private final android.view.View.OnClickListener clickListener;
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.signatureHintText, 6);
        sViewsWithIds.put(R.id.signatureSubmitButton, 7);
        sViewsWithIds.put(R.id.signatureButtonContainer, 8);
    }

    /**
     * The 5 passed to super is the number of observable slots (0–4) handled by onFieldChange;
     * array indices follow the tag numbering, with 6–8 taken from sViewsWithIds.
     */
    private CaptureSignatureBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 5, (AppCompatTextView) bindings[4], (ImageButton) bindings[1], (TextView) bindings[6], (LinearLayout) bindings[8], (Button) bindings[7], (SignaturePad) bindings[3], (ImageView) bindings[2], (AppCompatTextView) bindings[5]);
        // Tags used to locate views during mapping are cleared once each view is stored in its
        // field.
        this.titleText.setTag((Object) null);
        this.closeButton.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.signaturePad.setTag((Object) null);
        this.signatureImage.setTag((Object) null);
        this.statusText.setTag((Object) null);
        setRootTag(view);
        // Creating the listener before invalidateAll ensures the first pass has a listener to
        // attach to the close button.
        this.clickListener = new ClickListenerFactory(this, 1);
        invalidateAll();
    }

    public CaptureSignatureBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array holds 9 entries: six tagged views plus the three id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Field id 0 means the whole observable changed; any other field id is ignored, and returning
     * false tells the framework no rebind is needed.
     */
    private boolean onStateFlagChanged(CourseItemViewModel state, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 maps to bit 2, which only mask 98 tests, so a change here refreshes only the title's
     * enabled state.
     */
    private boolean onLoadingFlagChanged(androidx.databinding.ObservableBoolean flag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 maps to bit 8, which only mask 104 tests, so it refreshes only the status text.
     */
    private boolean onSignatureFlagChanged(androidx.databinding.ObservableBoolean flag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 maps to bit 1, which mask 97 tests, so both pad and image visibility are recomputed.
     */
    private boolean onValidFlagChanged(androidx.databinding.ObservableBoolean flag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 maps to bit 4, which mask 100 tests, so the image is reloaded from the new path.
     */
    private boolean onTextChanged(androidx.databinding.ObservableField<String> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed: bit 64 is part of every mask (111, 97, 98, 100, 104,
            // 64), so the next pass rebinds every view.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings (0–3) plus slot 4 for
        // the state object.
        switch (localFieldId) {
            case 0:
                return onValidFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onLoadingFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onTextChanged((androidx.databinding.ObservableField) object, fieldId);
            case 3:
                return onSignatureFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onStateFlagChanged((CourseItemViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        // 299 selects the view model and 90 the state; any other id returns false, telling the
        // caller this layout has no such variable.
        if (299 == variableId) {
            setViewModel((CaptureSignatureViewModel) variable);
        } else if (90 != variableId) {
            z = false;
        } else {
            setState((CourseItemViewModel) variable);
        }
        return z;
    }

    public void setState(CourseItemViewModel State) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.elearningState = State;
    }

    public void setViewModel(CaptureSignatureViewModel ViewModel) {
        this.viewModel = ViewModel;
        // Bit 32 appears in masks 97, 98, 100 and 104, so the next pass re-reads every observable
        // from the new view model and moves slots 0–3 onto it.
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackVal) {
        // sourceId is not checked because only one listener exists; with no view model, a click
        // does nothing.
        CaptureSignatureViewModel captureSignatureViewModel = this.viewModel;
        if (captureSignatureViewModel != null) {
            captureSignatureViewModel.dismissSignatureScreen();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean signatureDataBinded = false;
        androidx.databinding.ObservableBoolean loading = null;
        boolean clearState = false;
        boolean loadingData = false;
        boolean isUploadMode = false;
        String signatureImageUrl = null;
        // Copying and clearing the bits under the lock means a change that lands during this pass
        // sets fresh bits and schedules another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CaptureSignatureViewModel captureSignatureViewModel = this.viewModel;
        androidx.databinding.ObservableBoolean signatureData = null;
        // 111 is 64|32|8|4|2|1, so the block runs if any view-model-derived value is stale.
        if ((dirtyFlags & 111) != 0) {
            if ((97 & dirtyFlags) != 0) {
                if (captureSignatureViewModel != null) {
                    signatureData = captureSignatureViewModel.getSignatureUnchanged();
                }
                // Registration runs even when the observable is null, so slot 0 always points at
                // the current view model's flag or at nothing.
                updateRegistration(0, signatureData);
                if (signatureData != null) {
                    signatureDataBinded = signatureData.get();
                }
                // the pad and the image take opposite states of the same flag
                loadingData = !signatureDataBinded;
            }
            if ((98 & dirtyFlags) != 0) {
                if (captureSignatureViewModel != null) {
                    loading = captureSignatureViewModel.isLoading();
                }
                updateRegistration(1, loading);
                if (loading != null) {
                    clearState = loading.get();
                }
            }
            // Reset so that, with a null view model, slot 3 is registered with null rather than
            // with the slot 0 observable still held in this local.
            signatureData = null;
            if ((100 & dirtyFlags) != 0) {
                androidx.databinding.ObservableField signatureUrl = null;
                if (captureSignatureViewModel != null) {
                    signatureUrl = captureSignatureViewModel.getSignature();
                }
                updateRegistration(2, signatureUrl);
                if (signatureUrl != null) {
                    signatureImageUrl = (String) signatureUrl.get();
                }
            }
            if ((104 & dirtyFlags) != 0) {
                if (captureSignatureViewModel != null) {
                    signatureData = captureSignatureViewModel.isUploading();
                }
                updateRegistration(3, signatureData);
                if (signatureData != null) {
                    isUploadMode = signatureData.get();
                }
            }
        }
        // Example: isLoading flips, so bit 2 is set; 98 & 2 is non-zero, so the title's enabled
        // state changes, while masks 97, 100 and 104 skip their views.
        if ((98 & dirtyFlags) != 0) {
            this.titleText.setEnabled(clearState);
        }
        if ((64 & dirtyFlags) != 0) {
            // Only a full rebind attaches the listener, since it is final and resolves the view
            // model at click time.
            this.closeButton.setOnClickListener(this.clickListener);
        }
        if ((97 & dirtyFlags) != 0) {
            BindingAdapters.setInvisibleIfFalse(this.signaturePad, loadingData);
            BindingAdapters.setVisible(this.signatureImage, signatureDataBinded);
        }
        if ((100 & dirtyFlags) != 0) {
            // Runs only when the signature text or the view model changed, so a visibility-only
            // update does not reload the image.
            BindingAdapters.loadImageFromPath(this.signatureImage, signatureImageUrl);
        }
        if ((dirtyFlags & 104) != 0) {
            // The status text's enabled state follows isUploading; it is false when the view model
            // or its flag is null.
            this.statusText.setEnabled(isUploadMode);
        }
    }
}
