/*
 * Abstract binding base holding four LinearLayouts, three text views and a divider view, each
 * final and assigned once in the protected constructor, plus a RecommendedShiftGroupData variable
 * named viewModel. A subclass must pass every view to the constructor, and it is up to that
 * subclass to write the variable and push its values into these views.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class MatchingShiftsBinding3 extends ViewDataBinding {
    // views
    public final LinearLayout morningSlot;
    public final LinearLayout afternoonSlot;
    public final LinearLayout eveningSlot;
    public final LinearLayout allDaySlot;
    public final AppCompatTextView morningText;
    public final AppCompatTextView afternoonText;
    public final AppCompatTextView eveningText;
    public final View divider;
    // variables
    protected com.dorderio.android.ui.appointment.matchingshifts.RecommendedShiftGroupData viewModel;

    protected MatchingShiftsBinding3(Object component, View root, int len, LinearLayout morningSlot, LinearLayout afternoonSlot, LinearLayout eveningSlot, LinearLayout allDaySlot, AppCompatTextView morningText, AppCompatTextView afternoonText, AppCompatTextView eveningText, View divider) {
        super(component, root, len);
        this.morningSlot = morningSlot;
        this.afternoonSlot = afternoonSlot;
        this.eveningSlot = eveningSlot;
        this.allDaySlot = allDaySlot;
        this.morningText = morningText;
        this.afternoonText = afternoonText;
        this.eveningText = eveningText;
        this.divider = divider;
    }


}
