/*
 * Holds two edit fields and an error text from a form layout. It declares setFormModel, through
 * which a concrete subclass receives the FormViewModel that drives them. The constructor only
 * stores the given views.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.address.FormViewModel;

public abstract class FormBaseBinding extends ViewDataBinding {

    public final AppCompatEditText firstInput;
    public final AppCompatEditText secondInput;
    public final AppCompatTextView errorText;
    /**
     * Protected so the subclass's setFormModel can store it and its binding code can read it.
     */
    protected FormViewModel formModel;

    protected FormBaseBinding(Object bindingComponent,
                              View root,
                              int localFieldCount,
                              AppCompatEditText firstInput,
                              AppCompatEditText secondInput,
                              AppCompatTextView errorText) {
        super(bindingComponent, root, localFieldCount);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.errorText = errorText;
    }

    public abstract void setFormModel(FormViewModel formModel);

}
