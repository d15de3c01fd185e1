/*
 * Binds a message model's title and body to two text views, tracking changes in four dirty bits.
 * setItem observes the model in slot 0 and sets bit 0x1. Property ids 284 and 56, reported through
 * onFieldChange, set bits 0x2 and 0x4, and invalidateAll sets 0x8. executeBindings takes and
 * clears the bits under the lock and writes only the text views whose masks match.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.base.MessageModel;

public class ItemDetailBinding2 extends ItemDetailBase {

    private static final ViewDataBinding.IncludedLayouts NO_BINDING_INFO;
    private static final SparseIntArray NO_VIEW_IDS;
    /**
     * Starts with every bit set; the invalidateAll call in the constructor replaces the value with
     * 0x8.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout containerLayout;
    private final AppCompatTextView titleView;
    private final AppCompatTextView subtitleView;

    private ItemDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        // The container's only handling here is clearing its tag. The two text views are the ones
        // that receive data.
        containerLayout = (LinearLayout) bindings[0];
        containerLayout.setTag(null);
        titleView = (AppCompatTextView) bindings[1];
        titleView.setTag(null);
        subtitleView = (AppCompatTextView) bindings[2];
        subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ItemDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, NO_BINDING_INFO, NO_VIEW_IDS));
    }

    // Records which property of the bound item changed
    private boolean markDirty(MessageModel target, int position) {
        // Id 0 sets 0x1, which both masks contain, so both texts are refreshed. Unknown ids return
        // false.
        if (position == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        if (position == 284) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        if (position == 56) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
            else {
                return true;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is in both masks, so the next pass rewrites the title and the body.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int position, Object target, int property) {
        boolean result = false;
        if (position == 0) {
            result = markDirty((MessageModel) target, property);
        }
        return result;
    }

    @Override
    public boolean setVariable(int variable, Object value) {
        boolean result = true;
        // Only variable id 90 is handled; any other id returns false.
        if (90 == variable) {
            setItem((MessageModel) value);
        }
        else {
            result = false;
        }
        return result;
    }

    public void setItem(MessageModel item) {
        // Re-points the slot 0 listener to the new item so its property changes mark bits.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 0x1;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MessageModel item = this.item;
        String title = null;
        String body = null;
        // Example: property 284 sets 0x2. Only mask 0xb (0x8|0x2|0x1) matches, so only titleView
        // is rewritten. A null item writes null text.
        if ((0xfL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xbL) != 0L) {
                if (item != null) {
                    title = item.getTitle();
                }
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                if (item != null) {
                    body = item.getBody();
                }
            }
        }
        if ((0xbL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(titleView, title);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(subtitleView, body);
        }
    }

    static {
        NO_BINDING_INFO = null;
        NO_VIEW_IDS = null;
    }
}
