/*
 * Abstract data-binding base for the shift group header row that only holds the row's views and
 * the header item, leaving a concrete subclass to bind them. The subclass finds the views in the
 * inflated layout and passes them in once through the constructor. The fields are final, so they
 * point at the same views for the binding's whole life.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.appointment.shiftgroup.ShiftListItem;

/**
 * Base of the shift group header row: the header title, the commute line (divider, caption, icon,
 * label and time range) and the spacer, plus the header item the subclass binds.
 */
public abstract class ShiftHeaderBinding extends ViewDataBinding {
    public final View spacer;
    public final View commuteDivider;
    public final TextView commuteCaption;
    public final ImageView commuteIconView;
    public final TextView commuteLabelView;
    public final TextView commuteTimeRangeView;
    public final TextView headerTitleView;
    /**
     * Never read or written in this class; it is protected so the subclass can set and bind it.
     */
    protected ShiftListItem.ShiftHeaderItem item;

    protected ShiftHeaderBinding(Object bindingComponent, View root, int localFieldCount, View spacer, View commuteDivider, TextView commuteCaption, ImageView commuteIconView, TextView commuteLabelView, TextView commuteTimeRangeView, TextView headerTitleView) {
        super(bindingComponent, root, localFieldCount);
        this.spacer = spacer;
        this.commuteDivider = commuteDivider;
        this.commuteCaption = commuteCaption;
        this.commuteIconView = commuteIconView;
        this.commuteLabelView = commuteLabelView;
        this.commuteTimeRangeView = commuteTimeRangeView;
        this.headerTitleView = headerTitleView;
    }
}
