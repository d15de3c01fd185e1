/*
 * Binds a training certification row whose single text view shows a formatted label built from the
 * view model's lastUpdated observable field. That field is registered as local field 0 during
 * executeBindings. Its changes, setModel and invalidateAll set bits 1, 2 and 4 and request a
 * rebind, and any of these bits causes the label to be recomputed and set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorderio.android.ui.profile.compliance.training.TrainingCertificationViewModel;

public class TrainingCertificationBinding6
        extends TrainingCertificationBinding5 {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        // Both views are found through their layout tags.
        viewsWithIds = null;
    }

    private final LinearLayout root;
    private final AppCompatTextView titleText;
    /**
     * Bits: 1 lastUpdated field change, 2 new model, 4 full invalidation; mask 7 covers all of
     * them.
     */
    private long dirtyFlags;

    private TrainingCertificationBinding6(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Only the slot count is passed up; the root and the text view are kept here as private
        // fields.
        super(bindingComponent, view, 1);
        this.dirtyFlags = -1;
        this.root = (LinearLayout) objects[0];
        this.root.setTag(null);
        this.titleText = (AppCompatTextView) objects[1];
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public TrainingCertificationBinding6(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includes, viewsWithIds));
    }

    /**
     * Reached through onFieldChange slot 0, the lastUpdated field; only field id 0 sets bit 1, and
     * other ids return false.
     */
    private boolean onLabelChanged(ObservableField observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLabelChanged((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (90 == variableId) {
            setModel((TrainingCertificationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(TrainingCertificationViewModel model) {
        // The model itself is not registered; only its lastUpdated field is, during the next pass,
        // so replacing the model moves that registration to the new model's field.
        this.viewModel = model;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String text = null;
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TrainingCertificationViewModel viewModel = this.viewModel;
        String label = null;
        // Every dirty bit leads here, so the field is re-read and re-registered on each pass; with
        // no model or no field, label stays null and is still passed as the format argument.
        if ((dirty & 7) != 0) {
            ObservableField lastUpdated;
            if (viewModel != null) {
                lastUpdated = viewModel.getLastUpdated();
            } else {
                lastUpdated = null;
            }
            updateRegistration(0, lastUpdated);
            if (lastUpdated != null) {
                label = (String) lastUpdated.get();
            }
            // Taken from the text view's resources, with label as the only format argument.
            text = this.titleText.getResources().getString(R.string.trainingCertificationLabel, new Object[]{label});
        }
        if ((dirty & 7) != 0) {
            TextViewBindingAdapter.setText(this.titleText, text);
        }
    }
}
