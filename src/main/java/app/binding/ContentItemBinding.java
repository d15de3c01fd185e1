/*
 * Binds a ContentItemViewModel to two text views, a clickable RelativeLayout and an ImageView, and
 * updates only the views whose dirty bits are set. setContentItem and the item's property
 * notifications, which arrive through onFieldChange, set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits, reads the item's text and title, and derives a
 * selected state from whether the text is non-null. A tap on the RelativeLayout goes to onClick,
 * which clears the text of whichever item is bound at that moment.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.binding2.BindingAdapters;
import app.callback.ClickListenerFactory;
import app.content.ContentItemViewModel;

public class ContentItemBinding extends ToggleTextBinding implements ClickListenerFactory.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so that every bit counts as dirty, until the constructor's invalidateAll
     * replaces it with 16. Bits: 1 means the item was replaced or field id 0 was reported, 2 is
     * field 109, 4 is field 159, 8 is field 297, and 16 is a full rebind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final AppCompatTextView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    private final View.OnClickListener mCallback1;

    public ContentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ContentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // The 1 is the number of observable slots. Slot 0 holds the content item, which is
        // registered in setContentItem. bindings[2] becomes the inherited deselectedNameText.
        super(bindingComponent, root, 1, (AppCompatTextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.deselectedNameText.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickListenerFactory(this, 1);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContentItem((ContentItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContentItem(ContentItemViewModel ContentItem, int fieldId) {
        // Each field id sets its own bit so that executeBindings refreshes only the views that
        // depend on it. Returning true makes the data binding base class schedule a rebind; an
        // unknown field id returns false and is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 109) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 159) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 297) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (90 == variableId) {
            setContentItem((ContentItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContentItem(@Nullable ContentItemViewModel ContentItem) {
        // Moves the slot 0 listener from the previous item to the new one, so only the new item's
        // property changes reach onFieldChange.
        updateRegistration(0, ContentItem);
        this.contentItem = ContentItem;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so a change that arrives while views
            // are being set marks fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        ContentItemViewModel contentItem = this.contentItem;
        java.lang.String contentItemGetSelectedName = null;
        boolean contentItemIsSelected = false;
        java.lang.String contentItemGetDeselectedName = null;
        // Each inner mask joins one property bit with bits 16 and 1: 25 = 16|8|1 gives the
        // selected name, 19 = 16|2|1 the selected state, and 21 = 16|4|1 the deselected name. For
        // example, a field 297 change leaves only bit 8 set, so 8 & 25 != 0 while 8 & 19 and 8 &
        // 21 are 0, and only mboundView3 is rewritten.
        if ((dirtyFlags & 31) != 0) {

            if ((dirtyFlags & 25) != 0) {
                // read ContentItem.selectedName
                contentItemGetSelectedName = (contentItem != null) ? contentItem.getText() : null;
            }
            // Selected is true only when an item is bound and its getText() is non-null; with no
            // item bound it stays false.
            if ((dirtyFlags & 19) != 0) {
                // read ContentItem.selected
                contentItemIsSelected = (contentItem != null) && contentItem.getText() != null;
            }
            if ((dirtyFlags & 21) != 0) {
                // read ContentItem.deselectedName
                contentItemGetDeselectedName = (contentItem != null) ? contentItem.getTitle() : null;
            }
        }
        if ((dirtyFlags & 19) != 0) {
            // The listener is attached on every pass that touches this bit, but the RelativeLayout
            // is clickable only while the item is selected, and the icon is shown only in that
            // same state.
            ViewBindingAdapter.setOnClick(this.mboundView1, mCallback1, contentItemIsSelected);
            BindingAdapters.setVisible(this.mboundView4, contentItemIsSelected);
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, contentItemGetSelectedName);
        }
        if ((dirtyFlags & 21) != 0) {
            TextViewBindingAdapter.setText(this.deselectedNameText, contentItemGetDeselectedName);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The item is read at tap time, so a tap with no item bound does nothing. Passing null to
        // setText targets the same value from which executeBindings derives the selected state.
        ContentItemViewModel contentItem = this.contentItem;
        if (contentItem != null) {
            contentItem.setText(null);
        }
    }

}
