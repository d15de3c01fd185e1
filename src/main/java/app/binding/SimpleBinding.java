/*
 * Abstract binding without view fields. It only holds an ExclusionItemViewModel content variable
 * for subclasses.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.exclusion.ExclusionItemViewModel;

public abstract class SimpleBinding extends ViewDataBinding {

    protected ExclusionItemViewModel content;

    protected SimpleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
