/*
 * Keeps the hubspot image button as a public final field and the view model in a protected field,
 * which a concrete binding fills through setViewModel. The constructor only stores the button and
 * passes the field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import ui.base.BaseViewModel;

/**
 * Base of the included hubspot button layout: the button and the view model whose clicks and
 * subscriptions flag it follows.
 */
public abstract class HubspotButtonBinding extends ViewDataBinding {
    public final ImageButton hubspotButton;
    protected BaseViewModel actionModel;

    protected HubspotButtonBinding(Object bindingComponent, View root, int localFieldCount, ImageButton hubspotButton) {
        super(bindingComponent, root, localFieldCount);
        this.hubspotButton = hubspotButton;
    }

    public abstract void setViewModel(BaseViewModel viewModel);
}
