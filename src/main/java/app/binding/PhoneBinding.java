/*
 * Declares the phone screen's container view and protected slots for the phone view model and its
 * details model. setDetails is left abstract so each concrete binding decides how a new details
 * object is registered and redrawn.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.profile.phone.PhoneListViewModel;

import com.dorderio.android.ui.profile.phone.PhoneViewModel;

public abstract class PhoneBinding extends ViewDataBinding {

    public final FrameLayout container;
    protected PhoneViewModel phoneViewModel;
    protected PhoneListViewModel details;

    protected PhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setDetails(PhoneListViewModel details);

}
