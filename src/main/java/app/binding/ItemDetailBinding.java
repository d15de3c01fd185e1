/*
 * Binds an ExclusionItemViewModel to a row made of a container and four text views. setItem
 * observes the item in slot 0, and property changes go through onFieldChange to onChangeItem,
 * which sets one dirty bit per field. executeBindings reads only the values whose mask has a set
 * bit. The label drives the container's visibility through setVisibleIfNotNull, and the detail
 * drives both the subtitle and detail views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.BindingAdapters;
import app.exclusion.ExclusionItemViewModel;

public class ItemDetailBinding extends SimpleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout container;
    private final AppCompatTextView titleView;
    private final AppCompatTextView subtitleView;
    private final AppCompatTextView detailView;
    private final AppCompatTextView labelView;
    private long mDirtyFlags;

    public ItemDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Five views, all found by layout tags, fill slots 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the item.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        this.container = (LinearLayout)bindings[0];
        this.container.setTag(null);
        this.titleView = (AppCompatTextView)bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (AppCompatTextView)bindings[2];
        this.subtitleView.setTag(null);
        this.detailView = (AppCompatTextView)bindings[3];
        this.detailView.setTag(null);
        this.labelView = (AppCompatTextView)bindings[4];
        this.labelView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Field 0 (the whole object) sets bit 1, 91 sets 2, 284 sets 4 and 99 sets 8. Any other id
     * returns false, so no rebind is scheduled.
     */
    private boolean onChangeItem(ExclusionItemViewModel exclusionItemViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        if (fieldId == 91) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        if (fieldId == 284) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        if (fieldId == 99) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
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
            // Bit 16 is the full-rebind bit and is included in every mask below.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return localFieldId == 0 && this.onChangeItem((ExclusionItemViewModel)object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean bl;
        done : {
            other : {
                if (90 != variableId) break other;
                this.setItem((ExclusionItemViewModel)object);
                bl = true;
                break done;
            }
            bl = false;
        }
        return bl;
    }

    public void setItem(ExclusionItemViewModel exclusionItemViewModel) {
        // Moves observable slot 0 to the new item, so changes on the previous item stop reaching
        // this binding.
        this.updateRegistration(0, exclusionItemViewModel);
        // The item is kept in the inherited content field, which executeBindings reads.
        this.content = exclusionItemViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String label;
        String detail;
        String title;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ExclusionItemViewModel exclusionItemViewModel = this.content;
        // 31 covers every bit. With none set, all three strings stay null and no view is updated.
        if ((31L & dirtyFlags) != 0L) {
            // The title uses mask 21 (16 | 4 | 1), the detail uses 25 (16 | 8 | 1) and the label
            // uses 19 (16 | 2 | 1). For example, a field-99 change sets only bit 8, so only the
            // detail is read and only the subtitle and detail views are touched. A null item gives
            // null strings.
            title = (dirtyFlags & 21L) != 0L && exclusionItemViewModel != null ? exclusionItemViewModel.getTitle() : null;
            detail = (dirtyFlags & 25L) != 0L && exclusionItemViewModel != null ? exclusionItemViewModel.getDetail() : null;
            label = (19L & dirtyFlags) != 0L && exclusionItemViewModel != null ? exclusionItemViewModel.getLabel() : null;
        } else {
            label = null;
            title = null;
            detail = null;
        }
        if ((19L & dirtyFlags) != 0L) {
            // Runs whenever the label is recomputed, so a null label also reaches the container
            // and the label view.
            BindingAdapters.setVisibleIfNotNull(this.container, label);
            TextViewBindingAdapter.setText(this.labelView, label);
        }
        if ((21L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((25L & dirtyFlags) != 0L) {
            // The subtitle view's visibility follows the detail string, but its text is not set
            // here.
            BindingAdapters.setVisibleIfNotNull(this.subtitleView, detail);
            TextViewBindingAdapter.setText(this.detailView, detail);
            BindingAdapters.setVisibleIfNotNull(this.detailView, detail);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
