/*
 * Same scheme as the appointment binding, on a layout with no binding expressions. mapBindings
 * fills 3 slots and executeBindings only clears the dirty bit. Storing the view model neither
 * marks the binding dirty nor schedules a rebind, because no view reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorderio.android.R;
import com.dorderio.android.ui.profile.avatar.ImageCropViewModel;
import fi.finlabs.android.lib.widget.cropiwa.CropIwaView;

/**
 * Binding of activity_image_crop: the ImageCropBinding views, found by their ids (R.id named as
 * the fields), and its viewModel variable (id 299). The layout binds no expressions of its own.
 */
public class ActivityImageCropBinding extends ImageCropBinding {
    /**
     * null: this layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityImageCropBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: 0 the root, 1 cropView, 2 cropTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityImageCropBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, means no observed local fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0, (CropIwaView) bindings[1], (AppCompatTextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // A rebind is still requested, though executeBindings only resets the flag.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (299 == variableId) {
            this.viewModel = (ImageCropViewModel) variable;
            // No rebind is requested, because no view depends on the view model.
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // cropView goes to slot 1 and is cast to CropIwaView in the constructor.
        sViewsWithIds.put(R.id.cropView, 1);
        // cropTitle goes to slot 2, cast to AppCompatTextView.
        sViewsWithIds.put(R.id.cropTitle, 2);
    }
}
