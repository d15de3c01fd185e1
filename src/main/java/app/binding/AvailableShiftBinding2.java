/*
 * Fills a title and a subtitle text view in a LinearLayout row from a ListItem.EmptyItem. Calling
 * setShift or receiving a whole-object change notification sets dirty bit 1, and invalidateAll
 * sets bit 2. Each of these paths calls requestRebind, so the data binding runtime later runs
 * executeBindings. That method swaps the flags to zero under the lock and writes both strings
 * together. The title and body are built with the root view's Context on each rebind and are not
 * kept between rebinds.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorderio.android.ui.availableshifts.ListItem;

public class AvailableShiftBinding2 extends AvailableShiftsBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    // Bits of pending binding updates, consumed in executeBindings()
    private long mDirtyFlags;
    @NonNull
    private final AppCompatTextView subtitleText;
    @NonNull
    private final AppCompatTextView titleText;

    public AvailableShiftBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings collects three views into an array with no included layouts and no id map.
        // The private constructor casts slots 0 to 2 by position as root, title and subtitle.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private AvailableShiftBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        // One local field, id 0, is reserved so that updateRegistration in setShift can observe
        // the item.
        super(bindingComponent, view, 1);
        // -1 marks every bit dirty while the object is being built; invalidateAll at the end
        // replaces it with the single init bit 2.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // The tags were only needed by mapBindings to locate these views, so they are cleared once
        // the views are held in fields.
        this.rootLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[2];
        this.subtitleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Only field id 0, the whole-object notification, marks the row dirty. Any other property id
     * from the item returns false and schedules no rebind.
     */
    private boolean onShiftChanged(ListItem.EmptyItem shift, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onShiftChanged((ListItem.EmptyItem) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 90 is the only variable id this binding accepts; any other id returns false, so the
        // caller can tell that nothing was set.
        if (90 != variableId) {
            return false;
        }
        setShift((ListItem.EmptyItem) variable);
        return true;
    }

    public void setShift(@Nullable ListItem.EmptyItem shift) {
        // Moves observation from the previous item to this one under local field 0 before storing
        // it, so notifications from a replaced item no longer reach onFieldChange.
        updateRegistration(0, shift);
        this.shiftsViewModel = shift;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String viewModelGetTitleH;
        String viewModelGetBodyH2 = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ListItem.EmptyItem viewModel = this.shiftsViewModel;
        // Mask 3 covers the item bit and the init bit. For example, after setShift(item) the flags
        // are 1, so 1 & 3 = 1 and both strings are fetched. With a null item, both locals stay
        // null and both views are cleared.
        if ((dirtyFlags & 3) == 0 || viewModel == null) {
            viewModelGetTitleH = null;
        } else {
            viewModelGetTitleH = viewModel.getTitle(getRoot().getContext());
            viewModelGetBodyH2 = viewModel.getBody(getRoot().getContext());
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelGetTitleH);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelGetBodyH2);
        }
    }

}
