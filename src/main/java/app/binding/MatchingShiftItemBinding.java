/*
 * Captures, once and as final fields, the views of one matching-shift row (three rows, title,
 * agency and value texts, a divider) and declares a RecommendedClientData variable for subclasses
 * to bind.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.appointment.matchingshifts.RecommendedClientData;
import com.dorderio.android.ui.widget.UnderlineTextView;

public abstract class MatchingShiftItemBinding extends ViewDataBinding {
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final LinearLayout thirdRow;
    public final UnderlineTextView titleText;
    public final AppCompatTextView agencyText;
    public final AppCompatTextView valueText;
    public final View divider;

    protected RecommendedClientData viewModel;

    /**
     * Arguments are assigned one-to-one in parameter order, so a caller that swaps two arguments
     * of the same type, such as the three LinearLayout rows, still compiles but binds the wrong
     * view.
     */
    protected MatchingShiftItemBinding(Object bindingComponent, View view, int fieldCount, LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow, UnderlineTextView titleText, AppCompatTextView agencyText, AppCompatTextView valueText, View divider) {
        super(bindingComponent, view, fieldCount);
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.titleText = titleText;
        this.agencyText = agencyText;
        this.valueText = valueText;
        this.divider = divider;
    }
}
