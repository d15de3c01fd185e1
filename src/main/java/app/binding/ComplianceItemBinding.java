/*
 * Binds a LinkBankAccountData item to a card: the item's title, description and button text go
 * into three text views, and its click listener goes onto the button text view. The item is
 * observed in slot 0, so each property change it reports sets a single dirty bit. executeBindings
 * then refreshes only the views whose masks match that bit. mapBindings sizes its array at 9;
 * indices 4 to 8 come from the id table below.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.ResourceIdsGroupC;
import sdp.bankaccounts.LinkBankAccountData;

public class ComplianceItemBinding extends StatusCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();

        // These indices must match the casts in the private constructor; for example, status_image
        // at 8 becomes the AppCompatImageView argument.
        sViewsWithIds.put(ResourceIdsGroupC.guideline_start, 4);
        sViewsWithIds.put(ResourceIdsGroupC.guideline_end, 5);
        sViewsWithIds.put(ResourceIdsGroupC.secondary_label, 6);
        sViewsWithIds.put(ResourceIdsGroupC.primary_label, 7);
        sViewsWithIds.put(ResourceIdsGroupC.status_image, 8);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 is a new item or whole change, 0x2 is property 284, 0x4 is property 99, 0x8 is
     * property 57, 0x10 is property 189, and 0x20 is the full invalidation set by invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ComplianceItemBinding(DataBindingComponent c, View r) {
        this(c, r, ViewDataBinding.mapBindings(c, r, 9, ComplianceItemBinding.sIncludes, ComplianceItemBinding.sViewsWithIds));
    }

    private ComplianceItemBinding(DataBindingComponent c, View r, Object[] a) {
        // Arguments follow the superclass parameter order, not array order, so a[7] comes first
        // and a[1] comes late.
        super(c, r, 1, (AppCompatTextView) a[7], (AppCompatImageView) a[8], (Guideline) a[4], (AppCompatTextView) a[3], (AppCompatTextView) a[2], (AppCompatTextView) a[1], (Guideline) a[5], (AppCompatTextView) a[6]);
        this.valueView.setTag(null);
        this.descriptionView.setTag(null);
        this.captionView.setTag(null);
        this.rootLayout = (ConstraintLayout) a[0];
        this.rootLayout.setTag(null);
        setRootTag(r);
        invalidateAll();
    }

    private boolean onItemFieldChanged(LinkBankAccountData item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= ((long) 1);
                return true;
            }
        }
        if (fieldId == 284) {
            synchronized (this) {
                dirtyFlags |= ((long) 2);
                return true;
            }
        }
        if (fieldId == 99) {
            synchronized (this) {
                dirtyFlags |= ((long) 4);
                return true;
            }
        }
        // Example: property 57 sets 0x8, which matches only mask 0x29, so the button text is reset
        // and the click listener stays as it was.
        if (fieldId == 57) {
            synchronized (this) {
                dirtyFlags |= ((long) 8);
                return true;
            }
        }
        if (fieldId == 189) {
            synchronized (this) {
                dirtyFlags |= ((long) 16);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onItemFieldChanged((LinkBankAccountData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (90 == variableId) {
            setViewModel((LinkBankAccountData) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(LinkBankAccountData Model) {
        // Moves the slot-0 listener to the new item. Bit 0x1 is part of every mask, so all four
        // view updates run on the next pass.
        updateRegistration(0, Model);
        viewModel = Model;
        synchronized (this) {
            dirtyFlags |= ((long) 1);
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes marked during this pass are kept for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String itemDescriptionTop = null;
        View.OnClickListener itemOnButtonClick = null;
        LinkBankAccountData item = viewModel;
        String itemButton = null;
        String itemTitle = null;
        // 0x3f covers all six bits. With a null item each value stays null, so the texts are
        // cleared and the click listener is removed.
        if ((dirtyFlags & (0x3fL)) != 0) {
            if ((dirtyFlags & ((long) (0x23L))) != 0) {
                if (item != null) {

                    itemTitle = item.getTitle();
                }
            }
            if ((dirtyFlags & ((long) (0x29L))) != 0) {
                if (item != null) {

                    itemButton = item.getButton();
                }
            }
            if ((dirtyFlags & ((long) (0x25L))) != 0) {
                if (item != null) {

                    itemDescriptionTop = item.getDescription();
                }
            }
            if ((dirtyFlags & ((long) (0x31L))) != 0) {
                if (item != null) {

                    itemOnButtonClick = item.getOnButtonClick();
                }
            }
        }
        if ((dirtyFlags & ((long) (0x29L))) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, itemButton);
        }
        if ((dirtyFlags & ((long) (0x31L))) != 0) {
            // The listener goes on valueView, the same view that shows the button text, but under
            // its own mask 0x31, so text and listener update independently.
            this.valueView.setOnClickListener(itemOnButtonClick);
        }
        if ((dirtyFlags & ((long) (0x25L))) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, itemDescriptionTop);
        }
        if ((dirtyFlags & ((long) (0x23L))) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionView, itemTitle);
        }
    }

}
