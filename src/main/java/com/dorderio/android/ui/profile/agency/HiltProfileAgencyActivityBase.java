/*
 * Hilt-style base for the agency profile screen: it builds an activity component on first demand
 * and, once the activity has a context, asks that component to bind the concrete
 * ProfileAgencyActivity a single time. The constructor registers the context listener, so binding
 * happens before later lifecycle steps that read bound members. ViewModels are created through
 * Hilt's activity factory layered over the inherited default factory.
 */
package com.dorderio.android.ui.profile.agency;

import ui.base.BaseActivity;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import ui.profile.agency.AgencyActivityBinder;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

abstract class HiltProfileAgencyActivityBase<T extends androidx.databinding.ViewDataBinding, V extends ui.base.BaseViewModel> extends BaseActivity<T, V> implements GeneratedComponentManager {

    // Generated instance of the dagger.hilt.android.internal.managers.ActivityComponentManager.
    private volatile ActivityComponentManager componentManager;
    // Lock used to guard the componentManager.
    private final Object lock = new Object();
    /**
     * Set before the bind call, so a second context callback does not bind the activity twice.
     */
    private boolean injected = false;

    HiltProfileAgencyActivityBase() {
        super();
        addContextListener();
    }

    private void addContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectOnce();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory so ViewModels requested through ViewModelProvider can be
        // supplied by Hilt.
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((AgencyActivityBinder) generatedComponent()).bindActivity(UnsafeCasts.<ProfileAgencyActivity>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
