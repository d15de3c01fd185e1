/*
 * Binds a LanguageItem to a row with a name label and two icons. The label shows getLanguageLabel,
 * the first icon is visible only when the item is selected, the second only when it should show an
 * arrow, and tapping the row calls the item's onClick. The item itself is observed in slot 0, and
 * onLanguageFieldChange turns each property id it knows into its own dirty bit. executeBindings
 * then refreshes only the view tied to that property, after taking and clearing the flags under
 * the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.languages.LanguageItem;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickListenerFactory;

public class LanguageItemBinding extends LanguageItemBinding2 implements ClickListenerFactory.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final View.OnClickListener mCallback;
    /**
     * Bit 1 means the item was replaced or changed as a whole, bit 2 means field 159, bit 4 field
     * 227, bit 8 field 244, and bit 16 a full rebind.
     */
    private long mDirtyFlags;
    private final ImageView firstImage;
    private final ConstraintLayout rootLayout;
    private final ImageView secondImage;

    public LanguageItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private LanguageItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (AppCompatTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.nameView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        ImageView imageView = (ImageView) bindings[2];
        this.firstImage = imageView;
        imageView.setTag(null);
        ImageView imageView2 = (ImageView) bindings[3];
        this.secondImage = imageView2;
        imageView2.setTag(null);
        setRootTag(view);
        this.mCallback = new ClickListenerFactory(this, 1);
        invalidateAll();
    }

    /**
     * Any property id other than 0, 159, 227 and 244 is reported as unhandled and leaves the views
     * alone.
     */
    private boolean onLanguageFieldChange(LanguageItem languageItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 159) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 227) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId != 244) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onLanguageFieldChange((LanguageItem) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (90 != variableId) {
            return false;
        }
        setLanguage((LanguageItem) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        LanguageItem languageItem = this.languageEntry;
        if (languageItem != null) {
            languageItem.onClick();
        }
    }

    public void setLanguage(LanguageItem languageItem) {
        // Registration happens before the field is assigned, so the listener already points at the
        // new item. Bit 1 then forces the label and both icons to be recomputed.
        updateRegistration(0, languageItem);
        this.languageEntry = languageItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String label;
        int selectedVisibility;
        int arrowVisibility;
        int firstImageVisibility;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LanguageItem languageItem = this.languageEntry;
        long languageFlags = dirtyFlags & 31;
        int secondImageVisibility = 0;
        String itemLabel = null;
        if (languageFlags != 0) {
            // Mask 21 is bits 16, 4 and 1, so selection visibility is redone on a full rebind, a
            // change of field 227 or a new item. Example: if only field 227 changes, the flags are
            // 4; 4 & 21 is non-zero while 4 & 19 and 4 & 25 are zero, so only the first icon is
            // updated.
            long selectedFlags = dirtyFlags & 21;
            if (selectedFlags != 0) {
                boolean isSelected = languageItem != null ? languageItem.isSelected() : false;
                if (selectedFlags != 0) {
                    dirtyFlags |= isSelected ? 64L : 32L;
                }
                // A null item counts as not selected, so the first icon becomes GONE (8).
                selectedVisibility = isSelected ? 0 : 8;
            } else {
                selectedVisibility = 0;
            }
            // Mask 25 covers bits 16, 8 and 1, tying field 244 to the second icon's visibility.
            long arrowFlags = dirtyFlags & 25;
            if (arrowFlags != 0) {
                boolean shouldShowArrow = languageItem != null ? languageItem.getShouldShowArrow() : false;
                if (arrowFlags != 0) {
                    dirtyFlags |= shouldShowArrow ? 256L : 128L;
                }
                arrowVisibility = shouldShowArrow ? 0 : 8;
            } else {
                arrowVisibility = 0;
            }
            // Mask 19 covers bits 16, 2 and 1, tying field 159 to the label; a null item leaves
            // the label null.
            if ((dirtyFlags & 19) != 0 && languageItem != null) {
                itemLabel = languageItem.getLanguageLabel();
            }
            firstImageVisibility = selectedVisibility;
            secondImageVisibility = arrowVisibility;
            label = itemLabel;
        } else {
            label = null;
            firstImageVisibility = 0;
        }
        if ((dirtyFlags & 19) != 0) {
            TextViewBindingAdapter.setText(this.nameView, label);
        }
        // The row listener is attached only on a full rebind, since bit 16 is set solely by
        // invalidateAll.
        if ((dirtyFlags & 16) != 0) {
            this.rootLayout.setOnClickListener(this.mCallback);
        }
        if ((dirtyFlags & 21) != 0) {
            this.firstImage.setVisibility(firstImageVisibility);
        }
        if ((dirtyFlags & 25) != 0) {
            this.secondImage.setVisibility(secondImageVisibility);
        }
    }
}
