/*
 * Abstract data-binding base that keeps a selected flag and a label string for subclasses, which
 * must implement setHidden and setTitle to push values into their views.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SelectableFieldBinding extends ViewDataBinding {

    protected boolean selectedFlag;
    protected String labelText;

    protected SelectableFieldBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
    public abstract void setHidden(boolean hidden);
    public abstract void setTitle(String title);
}
