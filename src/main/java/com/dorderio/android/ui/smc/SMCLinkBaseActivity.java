/*
 * Connects a generic activity to Hilt injection. A listener added in the constructor calls
 * inject() once a context is available. inject() takes the component from a lazily created
 * ActivityComponentManager, casts it to SMCLinkActivityInjector and passes this object cast to
 * SMCLinkActivity, so a concrete instance must be an SMCLinkActivity whatever T and V are. View
 * models come through a factory Hilt builds around the inherited one.
 */
package com.dorderio.android.ui.smc;

import ui.base.BaseActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SMCLinkBaseActivity<T extends androidx.databinding.ViewDataBinding, V extends ui.base.BaseViewModel> extends BaseActivity<T, V> implements GeneratedComponentManager {
    /**
     * Volatile so the manager assigned inside the double-checked block is visible fully built to
     * other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Turned on before the injector call, so later calls never inject again, even after a throw.
     */
    private boolean injected = false;

    /**
     * The listener has to be in place before onCreate makes the context available, which the
     * constructor guarantees.
     */
    SMCLinkBaseActivity() { registerInjectionListener(); }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) { inject(); }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            // Lock only on first use; the second null check stops a duplicate manager when threads
            // race.
            synchronized (componentManagerLock) {
                if (componentManager == null) { componentManager = createComponentManager(); }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt takes the superclass factory as its default and returns the factory this activity
        // uses.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((SMCLinkActivityInjector) generatedComponent()).injectSMCLinkActivity((SMCLinkActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        // Goes through getComponentManager, so calling it early also creates the manager.
        return getComponentManager().generatedComponent();
    }
}
