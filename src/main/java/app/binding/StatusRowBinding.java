/*
 * Concrete row binding that shows a label, an optional icon and a selection marker, and forwards
 * clicks on the whole row. It binds plain values rather than observables, so onFieldChange always
 * returns false and changes arrive only through the five setters or setVariable. Each setter
 * stores its value in an inherited DrawableTextBinding field, sets one dirty bit, notifies and
 * requests a rebind. executeBindings snapshots the bits and updates only the views tied to them.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding2.BindingAdapters;

public class StatusRowBinding extends DrawableTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit meanings: 0x1 selected, 0x2 label, 0x4 icon, 0x8 click listener, 0x10 show-divider and
     * 0x20 full invalidate.
     */
    private long dirtyFlags = -1;
    private final ImageView statusIcon;
    private final ImageView iconImage;
    private final LinearLayout rootLayout;
    private final AppCompatTextView labelText;


    private StatusRowBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Zero local field slots, because nothing observable is registered.
        super(bindingComponent, root, 0
                );

        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.iconImage = ((ImageView) bindings[1]);
        this.iconImage.setTag(null);
        this.labelText = ((AppCompatTextView) bindings[2]);
        this.labelText.setTag(null);
        this.statusIcon = ((ImageView) bindings[3]);
        this.statusIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public StatusRowBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views by index, with no includes and no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        long dirtyFlagSet;
        synchronized (this) {
            dirtyFlagSet = this.dirtyFlags;
            if (dirtyFlagSet == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, which is part of every mask in executeBindings, so a full invalidate
            // redraws every view.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean result = true;
        // The boolean casts unbox, so a null value for ids 28 or 158 throws NullPointerException.
        // Unknown ids return false.
        if (28 == variableId) {
            setSelected((boolean) value);
        }
        else if (284 == variableId) {
            setLabel((String) value);
        }
        else if (147 == variableId) {
            setIcon((Drawable) value);
        }
        else if (190 == variableId) {
            setClickListener((View.OnClickListener) value);
        }
        else if (158 == variableId) {
            setShowDivider((boolean) value);
        }
        else {
            result = false;
        }
        return result;
    }

    public void setSelected(boolean Selected) {
        // The selected flag is kept in the inherited enabled field, and executeBindings reads it
        // back from there.
        this.enabled = Selected;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setIcon(@Nullable Drawable Icon) {
        this.icon = Icon;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    public void setShowDivider(boolean ShowDivider) {
        this.showDivider = ShowDivider;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    public void setLabel(@Nullable String Label) {
        // The label is kept in the inherited text field.
        this.text = Label;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean selected = this.enabled;
        String label = this.text;
        Drawable icon = this.icon;
        View.OnClickListener clickListener = this.clickListener;
        boolean showDivider = this.showDivider;

        // Defaults computed for views that are not dirty are never applied, because each view is
        // touched only under its own mask.
        boolean selectedStatus = ((dirtyFlags & 0x21L) != 0) ? selected : false;
        boolean iconIsNotNull = ((dirtyFlags & 0x24L) != 0) ? (icon != null) : false;
        // The value is inverted: for example, showDivider true passes false to setGroupVisible on
        // rootLayout.
        boolean showDividerNotDirty = ((dirtyFlags & 0x30L) != 0) ? !showDivider : false;
        if ((dirtyFlags & 0x28L) != 0) {

                // A null listener removes any click listener from the row.
                rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            BindingAdapters.setGroupVisible(this.rootLayout, showDividerNotDirty);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            {
                ImageViewBindingAdapter.setImageDrawable(this.iconImage, icon);
                // iconImage is shown only when the drawable is non-null. A null icon clears the
                // image and hides the view.
                BindingAdapters.setVisible(this.iconImage, iconIsNotNull);
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, label);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // statusIcon is visible exactly when the row is selected.
            BindingAdapters.setVisible(this.statusIcon, selectedStatus);
        }
    }
}
