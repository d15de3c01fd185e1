package com.dorderio.android.ui.landing;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import ui.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that lets Dagger Hilt inject {@link LandingActivity}
 * once its context becomes available.
 */

public abstract class LandingActivityBase extends BaseActivity<app.binding.LandingBinding, LandingViewModel>
        implements GeneratedComponentManager {
    // lock guarding the creation of the component manager
    private final Object componentLock = new Object();

    // generated component manager
    private volatile ActivityComponentManager componentManager;

    // whether or not the UI has been injected
    private boolean injected = false;

    /*
     * Constructor
     */

    LandingActivityBase() {
        super();
        // Injection needs a context, so it waits for the listener instead of running in the
        // constructor.
        registerContextListener();
    }

    /*
     * Register a listener so that inject can be called when the context is available
     */

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /*
     * Return the component manager, creating it on first use
     */

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking. The volatile field makes a fully built manager visible to other
        // threads, and the second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /*
     * Create a new component manager instance
     */

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /*
     * Wrap the default ViewModel provider factory for Hilt
     */

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /*
     * Call method in generated component to inject the UI
     */

    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so a repeated context callback injects only once.
            injected = true;
            // The cast throws a ClassCastException if the generated component is not a
            // ShiftComponent.
            ShiftComponent component = (ShiftComponent) generatedComponent();
            component.injectLandingActivity((LandingActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    /*
     * Returns the generated component
     */

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
