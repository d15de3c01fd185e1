/*
 * Abstract data-binding base for a shift group header row. It exposes top and bottom dividers,
 * title, status icon, subtitle, date and count views as public final fields. It keeps a
 * ShiftListItem.ShiftHeaderItem for the concrete binding to bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.appointment.shiftgroup.ShiftListItem;

public abstract class ShiftGroupItemBinding extends ViewDataBinding {
    protected ShiftListItem.ShiftHeaderItem shiftGroupItem;

    public final View topDivider;

    public final View bottomDivider;

    public final TextView titleView;

    public final ImageView statusIcon;

    public final TextView subtitleView;

    public final TextView dateView;

    public final TextView countView;

    /**
     * Keeps the views the subclass hands over from its inflated layout; localFieldCount goes up to
     * ViewDataBinding as its number of observable slots.
     */
    protected ShiftGroupItemBinding(final Object bindingComponent, final View root, final int localFieldCount, final View topDivider, final View bottomDivider, final TextView titleView, final ImageView statusIcon, final TextView subtitleView, final TextView dateView, final TextView countView) {
        super(bindingComponent, root, localFieldCount);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.titleView = titleView;
        this.statusIcon = statusIcon;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.countView = countView;
    }
}
