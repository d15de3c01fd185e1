/*
 * Shows a count and a matching singular or plural label in two text views inherited from
 * DualTextBinding. setCount observes an ObservableInt in slot 0, so each change to its value sets
 * dirty bit 1 and schedules executeBindings. executeBindings writes the number into the first view
 * and picks the label resource for the second.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorderio.android.R;

public class ShiftCountBinding extends DualTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout container;
    private long mDirtyFlags;

    public ShiftCountBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots, the root container and the two text views, all found by layout tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ShiftCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 become the inherited firstText and secondText.
        super(bindingComponent, root, 1, (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[2]);
        this.mDirtyFlags = -1L;
        this.container = (FrameLayout)bindings[0];
        this.container.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * ObservableInt reports a value change as field 0. Any other id is ignored and returns false.
     */
    private boolean onChangeCount(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind bit. Together with bit 1 it forms the mask 3 checked below.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return localFieldId == 0 && this.onChangeCount((ObservableInt)object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean bl;
        done : {
            other : {
                if (90 != variableId) break other;
                this.setCount((ObservableInt)object);
                bl = true;
                break done;
            }
            bl = false;
        }
        return bl;
    }

    public void setCount(ObservableInt observableInt) {
        this.updateRegistration(0, observableInt);
        // Stored in the inherited observableField, which executeBindings reads.
        this.observableField = observableInt;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String countText;
        String labelText;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ObservableInt observableInt = this.observableField;
        long countDirty = dirtyFlags & 3L;
        if (countDirty != 0L) {
            // A null ObservableInt is shown as 0.
            int count = 0;
            if (observableInt != null) {
                count = observableInt.get();
            }
            // Only counts above 1 are plural. For example, 3 gives "3" with countLabelPlural,
            // while 1, 0 and negative values give countLabelSingular.
            boolean plural = count > 1;
            countText = String.valueOf(count);
            if (countDirty != 0L) {
                dirtyFlags |= plural ? 8L : 4L;
            }
            // Looked up through the label view's own resources each time the count changes.
            labelText = this.secondText.getResources().getString(plural ? R.string.countLabelPlural : R.string.countLabelSingular);
        } else {
            countText = null;
            labelText = null;
        }
        // Both views are written together, so the label always matches the count shown.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.firstText, countText);
            TextViewBindingAdapter.setText(this.secondText, labelText);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
