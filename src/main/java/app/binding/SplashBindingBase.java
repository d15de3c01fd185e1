/*
 * Abstract data-binding base for the splash screen that declares no views, only the view model
 * field, protected so a concrete subclass can set and bind it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.splash.SplashViewModel;

/**
 * Base of the splash screen binding: no views of its own, only the view model.
 */
public abstract class SplashBindingBase extends ViewDataBinding {
    protected SplashViewModel mViewModel;

    protected SplashBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
