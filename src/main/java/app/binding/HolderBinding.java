/*
 * Abstract ViewDataBinding base that holds one HolderState variable. Its constructor only forwards
 * the component, root and field count.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.holder.HolderState;

public abstract class HolderBinding extends ViewDataBinding {

    protected HolderState holderState;

    protected HolderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
