/*
 * Binds the title of a MonthHeader into a single text view. setItem observes the header in slot 0,
 * and field changes reach onChangeItem, which sets dirty bits. executeBindings reads getTitle and
 * writes it whenever any of its three bits is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import sdp.transactions.MonthHeader;

public class TitleTextBinding extends SectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final AppCompatTextView titleView;
    private long mDirtyFlags;

    public TitleTextBinding(DataBindingComponent bindingComponent, View root) {
        // One slot: the root view itself is the title text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TitleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        this.titleView = (AppCompatTextView)bindings[0];
        this.titleView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Field 0 (the whole object) sets bit 1 and field 284 sets bit 2. Other ids return false and
     * schedule nothing.
     */
    private boolean onChangeItem(MonthHeader monthHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        if (fieldId == 284) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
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
            // Bit 4 is the full-rebind bit.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed.
        return localFieldId == 0 && this.onChangeItem((MonthHeader)object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean bl;
        done : {
            other : {
                if (90 != variableId) break other;
                this.setItem((MonthHeader)object);
                bl = true;
                break done;
            }
            bl = false;
        }
        return bl;
    }

    public void setItem(MonthHeader monthHeader) {
        // Moves the observer to the new header, so the previous header no longer triggers rebinds.
        this.updateRegistration(0, monthHeader);
        this.dataHolder = monthHeader;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MonthHeader monthHeader = this.dataHolder;
        // 7 is 4 | 2 | 1, so a full rebind, a new header or a field-284 change all rewrite the
        // title. A null header writes null.
        long titleDirty = dirtyFlags & 7L;
        String title = titleDirty != 0L && monthHeader != null ? monthHeader.getTitle() : null;
        if (titleDirty != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
