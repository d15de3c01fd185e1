/*
 * Stores the content frame handed to the constructor and keeps two protected fields, the edited
 * value and the form listener. A concrete binding sets the value through setFormData, and the
 * constructor passes the observed field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.form.EditableValue;
import app.form.FormListener;

/**
 * Base of the agency email screen binding: the content frame, the edited form value and the
 * listener that receives its actions.
 */
public abstract class InputFieldBindingBase extends ViewDataBinding {
    public final FrameLayout contentFrame;
    protected EditableValue mCallback;
    protected FormListener mPresenter;

    protected InputFieldBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout contentFrame) {
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
    }

    public abstract void setFormData(EditableValue formData);
}
