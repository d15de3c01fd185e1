/*
 * Binds an InfoItemViewModel to three text views for title, subtitle and content inside a
 * ConstraintLayout. setInfoItem and the item's property notifications set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the bits and rewrites only the texts
 * whose bits are set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.info.InfoItemViewModel;

public class InfoItemBinding extends SdpSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Every bit counts as dirty until the constructor's invalidateAll sets 16. Bits: 1 means the
     * item was replaced or field id 0 was reported, 2 is field 284, 4 is field 99, 8 is field 145,
     * and 16 is a full rebind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public InfoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private InfoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // There is one observable slot, slot 0, and it holds the info item.
        super(bindingComponent, root, 1, (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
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
                return onChangeInfoItem((InfoItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInfoItem(InfoItemViewModel InfoItem, int fieldId) {
        // Any other field id returns false, so no rebind is scheduled for it.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 284) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 99) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 145) {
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
            setInfoItem((InfoItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setInfoItem(@Nullable InfoItemViewModel InfoItem) {
        // Registers the new item on slot 0 and drops the listener on the previous one. With a null
        // item nothing is observed, and the next pass writes null into all three texts.
        updateRegistration(0, InfoItem);
        this.infoItem = InfoItem;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during binding schedule a further
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InfoItemViewModel infoItem = this.infoItem;
        java.lang.String infoItemGetSubtitle = null;
        java.lang.String infoItemGetTitle = null;
        java.lang.String infoItemGetContent = null;
        // The masks pick the parts to read: 19 = 16|2|1 for the title, 25 = 16|8|1 for the
        // subtitle, and 21 = 16|4|1 for the content. For example, a field 99 change sets bit 4; 4
        // & 21 != 0 while 4 & 19 and 4 & 25 are 0, so only contentText is rewritten.
        if ((dirtyFlags & 31) != 0) {

            if ((dirtyFlags & 19) != 0) {
                // read InfoItem.title
                infoItemGetTitle = (infoItem != null) ? infoItem.getTitle() : null;
            }
            if ((dirtyFlags & 25) != 0) {
                // read InfoItem.subtitle
                infoItemGetSubtitle = (infoItem != null) ? infoItem.getSubtitle() : null;
            }
            if ((dirtyFlags & 21) != 0) {
                // read InfoItem.content
                infoItemGetContent = (infoItem != null) ? infoItem.getContent() : null;
            }
        }
        // The writes use the same masks as the reads, so a value left null because its read was
        // skipped is never written into a view.
        if ((dirtyFlags & 21) != 0) {
            TextViewBindingAdapter.setText(this.contentText, infoItemGetContent);
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, infoItemGetSubtitle);
        }
        if ((dirtyFlags & 19) != 0) {
            TextViewBindingAdapter.setText(this.titleText, infoItemGetTitle);
        }
    }
}
