package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.appointment.matchingshifts.RecommendedClientData;
import com.dorderio.android.ui.widget.UnderlineTextView;

/**
 * Holds the views of a matching-shift row. Subclasses define how a RecommendedClientData item is
 * bound.
 */
public abstract class MatchingShiftsBaseBinding extends ViewDataBinding {

    public final View bottomDivider;
    public final View topDivider;
    public final UnderlineTextView actionText;
    public final LinearLayout containerLayout;
    public final LinearLayout dateLayout;
    public final AppCompatTextView dateText;
    public final AppCompatTextView detailText;
    public final LinearLayout footerLayout;
    public final AppCompatTextView statusText;
    public final LinearLayout timeLayout;
    protected RecommendedClientData item;

    /**
     * Parameter order differs from field order: the container, date and time layouts come first,
     * and the dividers come last, top before bottom.
     */
    protected MatchingShiftsBaseBinding(Object bindingComponent, View root, int localFieldId, LinearLayout containerLayout, LinearLayout dateLayout, LinearLayout timeLayout, UnderlineTextView actionText, AppCompatTextView dateText, AppCompatTextView detailText, AppCompatTextView statusText, LinearLayout footerLayout, View topDivider, View bottomDivider) {
        super(bindingComponent, root, localFieldId);
        this.containerLayout = containerLayout;
        this.dateLayout = dateLayout;
        this.timeLayout = timeLayout;
        this.actionText = actionText;
        this.dateText = dateText;
        this.detailText = detailText;
        this.statusText = statusText;
        this.footerLayout = footerLayout;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Subclasses store the item and decide when its views are refreshed.
     */
    public abstract void setItem(RecommendedClientData item);
}
