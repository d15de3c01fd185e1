/*
 * Abstract binding that exposes the close button of a shift-unavailable layout and keeps its view
 * model variable for subclasses such as ShiftUnavailableItemBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.appointment.ShiftUnavailableViewModel;

public abstract class ShiftUnavailableBinding extends ViewDataBinding {

    public final ImageButton closeButton;
    protected ShiftUnavailableViewModel viewModel;

    protected ShiftUnavailableBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
    }
}
