package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.BindingAdapters;
import com.dorderio.android.R;
import app.profile.ItemViewModel;

/**
 * Binds an ItemViewModel's title and icon URL into a row. Dirty bits: 1 = model replaced or
 * property id 0, 2 = property 171, 4 = property 181, 8 = full pass from L().
 */
public class ProfileItemBinding3 extends ShiftSummaryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.secondaryText, 3);
    }

    private final LinearLayout root;

    /**
     * -1 sets every bit, but L() in the constructor replaces it with 8 before any pass.
     */
    private long mDirtyFlags = -1L;

    public ProfileItemBinding3(DataBindingComponent bindingComponent, View view) {
        // The count 4 matches binding slots 0 to 3 read by the private constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ProfileItemBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 is the view registered under secondaryText in sViewsWithIds.
        super(bindingComponent, view, 1, (AppCompatTextView) bindings[2], (ImageView) bindings[1], (AppCompatTextView) bindings[3]);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        // L() runs last so every view field above is assigned before the first full pass is
        // requested.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Marks the bindings that depend on the changed model property as dirty.
     */
    private boolean onChangeModel(ItemViewModel model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        if (fieldId == 171) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        if (fieldId == 181) {
            synchronized (this) {
                mDirtyFlags |= 4L;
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
                return onChangeModel((ItemViewModel) object, fieldId);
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
        // 90 is the only variable id accepted; any other id returns false and leaves the model
        // unchanged.
        if (90 == id) {
            setModel((ItemViewModel) obj);
            result = true;
        }
        return result;
    }

    public void setModel(ItemViewModel model) {
        updateRegistration(0, model);
        this.dataModel = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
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
            // Flags are copied and cleared under the lock, so a change marked while the views are
            // updated stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemViewModel model = this.dataModel;
        String modelIconUrl = null;
        String modelTitle = null;

        // Title is refreshed for bits 1, 4 or 8 (0x0d). For example, flags 4 from property 181
        // give 4 & 0x0d = 4, so the title is updated, and 4 & 0x0b = 0, so the icon is left alone.
        if ((dirtyFlags & 0x0dL) != 0) {
            // read model.title
            modelTitle = (((dirtyFlags & 0x0dL) != 0)&&(model != null)) ? model.getTitle() : null;
        }
        // Icon URL uses bits 1, 2 or 8 (0x0b), so property 171 reloads only the image. A null
        // model passes null to both adapters.
        if ((dirtyFlags & 0x0bL) != 0) {
            // read model.iconUrl
            modelIconUrl = (((dirtyFlags & 0x0bL) != 0)&&(model != null)) ? model.getIconUrl() : null;
        }
        if ((dirtyFlags & 0x0dL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, modelTitle);
        }
        if ((dirtyFlags & 0x0bL) != 0) {
            BindingAdapters.loadImage(this.iconImage, modelIconUrl);
        }
    }

}
