/*
 * Abstract base binding for the address form layout. It holds the container frame, the included
 * form binding and two bound variables, and subclasses implement setAddress.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.address.AddressEditViewModel;
import app.address.FormViewModel;

public abstract class AddressFormBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final FormBaseBinding addressInclude;
    protected AddressEditViewModel viewModel;
    protected FormViewModel address;

    /**
     * container and addressInclude are final, so they are assigned once here and never replaced.
     */
    protected AddressFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, FormBaseBinding addressInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.addressInclude = addressInclude;
    }

    public abstract void setAddress(@Nullable FormViewModel address);
}
