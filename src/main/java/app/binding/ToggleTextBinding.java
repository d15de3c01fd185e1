/*
 * Holds one text view and a ContentItemViewModel for a subclass binding; the constructor stores
 * the view and forwards localFieldCount to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.content.ContentItemViewModel;

public abstract class ToggleTextBinding extends ViewDataBinding {

    public final AppCompatTextView deselectedNameText;
    protected ContentItemViewModel contentItem;

    protected ToggleTextBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatTextView textViewArg
    ) {
        super(bindingComponent, root, localFieldCount);
        this.deselectedNameText = textViewArg;
    }
}
