package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.appointment.multishift.RelatedShiftItem;

/**
 * Holds the views of one related shift row bound to a RelatedShiftItem. No setter for it is
 * declared here.
 */
public abstract class MultiShiftBinding3 extends ViewDataBinding {
    public final ImageView badgeIcon;

    public final TextView badgeText;

    public final TextView dateText;

    public final TextView endTimeText;

    public final View divider;

    public final TextView hoursText;

    public final ImageView icon;

    public final TextView locationText;

    public final TextView notesText;

    public final ConstraintLayout shiftLayout;

    public final TextView startTimeText;

    public final TextView statusText;

    public final TextView roleText;

    public final View rule;

    public final View separator;

    public final TextView titleText;

    public final SwitchCompat toggle;

    protected RelatedShiftItem mViewModel;

    /**
     * The parameters are positional and out of field order. Many share a type, such as the eleven
     * TextViews and the divider, rule and separator Views. A misplaced argument compiles and
     * silently binds the wrong view.
     */
    protected MultiShiftBinding3(Object _bindingComponent, View _root, int _localFieldCount, TextView badgeText, View divider, TextView dateText, ImageView badgeIcon, TextView endTimeText, TextView hoursText, TextView locationText, View rule, ConstraintLayout shiftLayout, TextView notesText, View separator, TextView startTimeText, TextView statusText, TextView roleText, ImageView icon, SwitchCompat toggle, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeIcon = badgeIcon;
        this.badgeText = badgeText;
        this.dateText = dateText;
        this.endTimeText = endTimeText;
        this.divider = divider;
        this.hoursText = hoursText;
        this.icon = icon;
        this.locationText = locationText;
        this.notesText = notesText;
        this.shiftLayout = shiftLayout;
        this.startTimeText = startTimeText;
        this.statusText = statusText;
        this.roleText = roleText;
        this.rule = rule;
        this.separator = separator;
        this.titleText = titleText;
        this.toggle = toggle;
    }
}
