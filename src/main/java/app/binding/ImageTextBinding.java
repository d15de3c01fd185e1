/*
 * Exposes start and end icons with label and value text views for a layout driven by a compliance
 * block model held in a protected field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.vaccination.ComplianceBlockViewModel;

public abstract class ImageTextBinding extends ViewDataBinding {
    public final ImageView endIcon;

    public final AppCompatTextView labelText;

    public final ImageView startIcon;

    public final AppCompatTextView valueText;

    protected ComplianceBlockViewModel model;

    /**
     * The icons and texts arrive in a different order from the fields, and each pair shares a
     * type, so swapped arguments compile silently.
     */
    protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView endIcon, ImageView startIcon, AppCompatTextView labelText, AppCompatTextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endIcon = endIcon;
        this.labelText = labelText;
        this.startIcon = startIcon;
        this.valueText = valueText;
    }
}
