/*
 * Abstract ViewDataBinding base that holds an ObservableInt variable. Its constructor only
 * forwards the component, root and field count.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableInt;

public abstract class ViewModelHolderBinding extends ViewDataBinding {

    protected ObservableInt holderState;

    protected ViewModelHolderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
