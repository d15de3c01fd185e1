/*
 * Binds a training certification model to an eligibility icon and a formatted label. setModel
 * stores the model and sets bit 4. executeBindings then reads the model's isEligible and
 * lastUpdated observables, registers them in slots 0 and 1, and pushes their values to the views.
 * Later changes to either observable arrive through onFieldChange, set bit 1 or 2, and trigger a
 * pass that refreshes only the view that depends on it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.BindingAdapters;
import com.dorderio.android.R;
import com.dorderio.android.ui.profile.compliance.training.TrainingCertificationViewModel;
import com.dorderio.android.ui.widget.CLinearLayout;

public class TrainingCertificationBinding4 extends TrainingCertificationBinding3  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view ids are mapped, so mapBindings fills all three slots from view tags.
        sViewsWithIds = null;
    }

    private final ImageView iconView;
    private final CLinearLayout root;
    private final AppCompatTextView labelView;

    /**
     * Dirty bits: 1 means isEligible changed, 2 lastUpdated changed, 4 model replaced, 8 full
     * refresh. The value stays -1 until the constructor's invalidateAll sets 8.
     */
    private long mDirtyFlags = -1L;

    public TrainingCertificationBinding4(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private TrainingCertificationBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Two observed-field slots: 0 for isEligible and 1 for lastUpdated, both registered in
        // executeBindings rather than in setModel.
        super(bindingComponent, view, 2);
        this.root = (CLinearLayout) bindings[0];
        this.root.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.labelView = (AppCompatTextView) bindings[2];
        this.labelView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeCompleted(ObservableBoolean isEligible, int fieldId) {
        // Only field id 0, which an observable reports when its whole value is set, marks bit 1;
        // any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField lastUpdated, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * @return true if any dirty flags are still pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks every binding as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Handles a change reported by an observed field.
     *
     * @param localFieldId  the local id of the observed field.
     * @param object        the observed object.
     * @param fieldId       the id of the property that changed.
     * @return              true if a binding was marked dirty, false otherwise.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCompleted((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTitle((ObservableField) object, fieldId);
        }
        return false;
    }

    /**
     * Sets the variable with the given id.
     *
     * @param id the variable id
     * @param obj the new variable value
     * @return {@code true} if the variable was set, {@code false} otherwise.
     */
    @Override
    public boolean setVariable(int id, Object obj) {
        boolean result = false;
        if (90 == id) {
            setModel((TrainingCertificationViewModel) obj);
            result = true;
        }
        return result;
    }

    public void setModel(TrainingCertificationViewModel model) {
        // The model itself is not registered. A refresh happens only when the model is replaced or
        // one of its two observables changes, and those observables are registered on the next
        // pass.
        this.viewModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    /**
     * Applies the dirty bindings to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrainingCertificationViewModel model = this.viewModel;
        boolean modelIsEligibleGet = false;
        // raw value first, then the formatted label
        String labelText = null;
        String modelLastUpdatedGet;

        // The mask 0x0d (8|4|1) selects the icon and 0x0e (8|4|2) selects the label. Example:
        // isEligible toggles, so flags = 1; 1 & 0x0d = 1 and 1 & 0x0e = 0, so only the icon is
        // updated.
        if ((dirtyFlags & 0x0fL) != 0) {
            if ((dirtyFlags & 0x0dL) != 0) {
                ObservableBoolean modelIsEligible;
                if (model != null) {
                    // read model.isEligible
                    modelIsEligible = model.getIsEligible();
                } else {
                    modelIsEligible = null;
                }

                // Registering on every pass points slot 0 at whatever observable the model now
                // returns, and clears the slot when the model or the observable is null.
                updateRegistration(0, modelIsEligible);

                // With no model or no observable, the icon is given false.
                if (modelIsEligible != null) {
                    // read model.isEligible.get()
                    modelIsEligibleGet = modelIsEligible.get();
                }
            }
            if ((dirtyFlags & 0x0eL) != 0) {
                ObservableField modelLastUpdated;
                if (model != null) {
                    // read model.lastUpdated
                    modelLastUpdated = model.getLastUpdated();
                } else {
                    modelLastUpdated = null;
                }

                updateRegistration(1, modelLastUpdated);

                if (modelLastUpdated != null) {
                    // read model.lastUpdated.get()
                    labelText = (String) modelLastUpdated.get();
                }
                // The raw value is formatted into the certificationLabel string resource even when
                // it is null; the raw copy is kept for the visibility check below.
                String formatted = this.labelView.getResources().getString(R.string.certificationLabel, labelText);
                modelLastUpdatedGet = labelText;
                labelText = formatted;
            } else {
                modelLastUpdatedGet = null;
            }
        } else {
            modelLastUpdatedGet = null;
        }
        if ((dirtyFlags & 0x0dL) != 0) {
            BindingAdapters.setVisible(this.iconView, modelIsEligibleGet);
        }
        if ((dirtyFlags & 0x0eL) != 0) {
            TextViewBindingAdapter.setText(this.labelView, labelText);
            // Visibility is decided from the raw lastUpdated value, not from the formatted text.
            BindingAdapters.setVisibleIfNotNull(this.labelView, modelLastUpdatedGet);
        }
    }
}
