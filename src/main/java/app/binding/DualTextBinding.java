/*
 * Abstract binding for a layout with two text views and an ObservableInt variable. Subclasses
 * supply the views through the constructor.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DualTextBinding extends ViewDataBinding {

    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    /**
     * The bound ObservableInt. It is protected and has no setter in this class.
     */
    protected androidx.databinding.ObservableInt observableField;

    protected DualTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView firstText, AppCompatTextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
