/*
 * Stores ten view references for one row, from dividers and nested LinearLayouts to text views and
 * an UnderlineTextView, plus a RecommendedClientData item field. Subclasses must supply
 * setShiftsGroupData as the way data is given to the row. No binding logic is declared here.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.appointment.matchingshifts.RecommendedClientData;
import com.dorderio.android.ui.widget.UnderlineTextView;

public abstract class MatchingShiftsBaseBinding extends ViewDataBinding {

    public final View genderDivider;
    public final View topDivider;
    public final UnderlineTextView actionText;
    public final LinearLayout containerLayout;
    public final LinearLayout dateLayout;
    public final AppCompatTextView agencyText;
    public final AppCompatTextView detailText;
    public final LinearLayout contentLayout;
    public final AppCompatTextView shiftRangeText;
    public final LinearLayout thirdRow;
    protected RecommendedClientData item;

    /**
     * Parameters arrive in a different order from the field declarations, so a subclass must pass
     * views in this signature's order, not the field order.
     */
    protected MatchingShiftsBaseBinding(Object bindingComponent, View root, int localFieldId, LinearLayout containerLayout, LinearLayout dateLayout, LinearLayout thirdRow, UnderlineTextView actionText, AppCompatTextView agencyText, AppCompatTextView detailText, AppCompatTextView shiftRangeText, LinearLayout contentLayout, View topDivider, View genderDivider) {
        super(bindingComponent, root, localFieldId);
        this.containerLayout = containerLayout;
        this.dateLayout = dateLayout;
        this.thirdRow = thirdRow;
        this.actionText = actionText;
        this.agencyText = agencyText;
        this.detailText = detailText;
        this.shiftRangeText = shiftRangeText;
        this.contentLayout = contentLayout;
        this.topDivider = topDivider;
        this.genderDivider = genderDivider;
    }

    /**
     * Each concrete subclass provides this setter for the row's RecommendedClientData.
     */
    public abstract void setShiftsGroupData(RecommendedClientData shiftsGroupData);
}
