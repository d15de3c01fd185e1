/*
 * Exposes the views of one related shift item layout, including header, title, time range,
 * service, contact and notes texts, a badge, an icon, an expand text, a toggle switch, separators,
 * a spacer and the enclosing constraint layout, so callers reach them without lookups. A protected
 * view model field holds the item for a subclass to bind; no setter for it is declared here. The
 * constructor hands the binding component, root and observed field count to ViewDataBinding before
 * assigning every view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.appointment.multishift.RelatedShiftItem;

public abstract class MultiShiftBinding3 extends ViewDataBinding {
    public final ImageView badgeIcon;

    public final TextView titleText;

    public final TextView notesText;

    public final TextView notesLabel;

    public final View spacer;

    public final TextView headerText;

    public final ImageView icon;

    public final TextView expandText;

    public final TextView contactText;

    public final ConstraintLayout shiftLayout;

    public final TextView contactLabel;

    public final TextView serviceLabel;

    public final TextView badgeText;

    public final View separator;

    public final View notesDivider;

    public final TextView timeRangeText;

    public final SwitchCompat toggle;

    /**
     * Null until a subclass assigns it, since nothing in this class sets it.
     */
    protected RelatedShiftItem viewModel;

    /**
     * The parameters are positional and out of field order. Many share a type, such as the eleven
     * TextViews and the spacer, separator and notes divider Views. A misplaced argument compiles and
     * silently binds the wrong view.
     */
    protected MultiShiftBinding3(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, View spacer, TextView notesText, ImageView badgeIcon, TextView notesLabel, TextView headerText, TextView expandText, View separator, ConstraintLayout shiftLayout, TextView contactText, View notesDivider, TextView contactLabel, TextView serviceLabel, TextView badgeText, ImageView icon, SwitchCompat toggle, TextView timeRangeText) {
        // Each final field is assigned from the parameter of the same name, not by its position in
        // the argument list.
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeIcon = badgeIcon;
        this.titleText = titleText;
        this.notesText = notesText;
        this.notesLabel = notesLabel;
        this.spacer = spacer;
        this.headerText = headerText;
        this.icon = icon;
        this.expandText = expandText;
        this.contactText = contactText;
        this.shiftLayout = shiftLayout;
        this.contactLabel = contactLabel;
        this.serviceLabel = serviceLabel;
        this.badgeText = badgeText;
        this.separator = separator;
        this.notesDivider = notesDivider;
        this.timeRangeText = timeRangeText;
        this.toggle = toggle;
    }
}
