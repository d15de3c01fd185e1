package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.preferences.DayViewModel;

/**
 * Base for a group of five check boxes with a label, holding a DayViewModel variable.
 */
public abstract class CheckBoxGroupBinding extends ViewDataBinding {

    protected DayViewModel checkBoxViewModel;
    public final CheckBox checkBoxOne;

    public final CheckBox checkBoxTwo;

    public final CheckBox checkBoxThree;

    public final CheckBox checkBoxFour;

    public final CheckBox checkBoxFive;

    public final LinearLayout checkBoxLayout;

    public final AppCompatTextView checkBoxLabel;

    /**
     * Views arrive as checkBoxOne to checkBoxFive, then the layout, then the label. A subclass
     * passing them out of order would assign the wrong boxes.
     */
    protected CheckBoxGroupBinding(Object bindingComponent, View view, int localFieldCount, CheckBox checkBoxOne, CheckBox checkBoxTwo, CheckBox checkBoxThree, CheckBox checkBoxFour, CheckBox checkBoxFive, LinearLayout checkBoxLayout, AppCompatTextView checkBoxLabel) {
            super(bindingComponent, view, localFieldCount);
            this.checkBoxOne = checkBoxOne;
            this.checkBoxTwo = checkBoxTwo;
            this.checkBoxThree = checkBoxThree;
            this.checkBoxFour = checkBoxFour;
            this.checkBoxFive = checkBoxFive;
            this.checkBoxLayout = checkBoxLayout;
            this.checkBoxLabel = checkBoxLabel;
    }
}
