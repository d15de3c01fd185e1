/*
 * Binds one list header row: a nullable HeaderItem, stored in mFilters, provides the text for
 * nameText and a flag for the divider. setItem (or setVariable with id 90) stores and observes the
 * item and requests a rebind, and item property changes arrive through onFieldChange; both paths
 * only set bits in dirtyFlags. executeBindings then takes and clears those bits under the lock and
 * writes just the views whose bits are set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AvailableShiftBinding extends AvailableShiftsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final androidx.appcompat.widget.AppCompatTextView nameText;
    private final android.view.View divider;

    public AvailableShiftBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array with the root and the two bound views, which the
        // private constructor casts by slot index 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AvailableShiftBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed slots, matching the single updateRegistration(0, ...) in
        // setItem.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.nameText.setTag(null);
        this.divider = (android.view.View) bindings[2];
        this.divider.setTag(null);
        setRootTag(root);
        // Called last because the rebind it requests reads the view fields assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing: bit 2 is part of every mask in
                // executeBindings, so on its own it refreshes both views.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 90 is accepted; any other id returns false, and a value of another type fails
        // the cast.
        if (90 == variableId) {
            setItem((com.dorderio.android.ui.availableshifts.ListItem.HeaderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dorderio.android.ui.availableshifts.ListItem.HeaderItem Item) {
        // Slot 0 makes later property changes on this item arrive in onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Item);
        this.mFilters = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemField((com.dorderio.android.ui.availableshifts.ListItem.HeaderItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemField(com.dorderio.android.ui.availableshifts.ListItem.HeaderItem ItemField, int fieldId) {
        switch (fieldId) {
            // Field id 0 is treated like a new item and sets bit 0, which refreshes both views.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field 248 sets bit 1, which executeBindings uses for the divider only.
            case 248: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then clearing under the lock means a change arriving while views are written
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String ItemGetTextNameTextGetContextS = null;
        boolean ItemIsDividerVisible = false;
        com.dorderio.android.ui.availableshifts.ListItem.HeaderItem item = mFilters;

        if ((dirtyFlags & 0x7L) != 0) {
            // Example: after only field 248 changes the flags are 0x2; 0x7 & 0x2 is non-zero so
            // isDividerVisible() is read, but 0x5 & 0x2 is zero so the text is left as it was.
            if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.text
                    ItemGetTextNameTextGetContextS = item.getText(getRoot().getContext());
                }
            }
            // With a null item the text stays null and the divider flag stays false.
            if (item != null) {
                // read item.isDividerVisible()
                ItemIsDividerVisible = item.isDividerVisible();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            app.binding2.BindingAdapters.setVisible(this.divider, ItemIsDividerVisible);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, ItemGetTextNameTextGetContextS);
        }
    }
    // dirty flag: bit 0 item, bit 1 item field 248, bit 2 full rebind
    private  long dirtyFlags = 0xffffffffffffffffL;
}
