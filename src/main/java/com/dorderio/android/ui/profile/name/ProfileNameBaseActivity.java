/*
 * Hilt plumbing for the name screen's activity: the constructor registers a listener that injects
 * the activity through ProfileNameComponent once a context is available, the component comes from
 * a lazily built ActivityComponentManager, and view models are created through Hilt's activity
 * factory wrapping the default one.
 */
package com.dorderio.android.ui.profile.name;


import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import ui.base.BaseActivity;

abstract class ProfileNameBaseActivity<T extends androidx.databinding.ViewDataBinding, V extends ui.base.BaseViewModel> extends BaseActivity<T, V> implements GeneratedComponentManager {
    // Generated component manager.
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();

    // Set once the activity has been injected.
    private boolean injected = false;

    /**
     * Registering here, before any context exists, lets injection run before onCreate code reads
     * injected fields.
     */
    ProfileNameBaseActivity() {
        this.setupComponentListener();
    }

    private void setupComponentListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    // Lazily created with double-checked locking.
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from
            // building two managers.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        // Overridable so a subclass can supply another manager.
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory receives the default factory as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // The flag makes repeated listener calls inject at most once.
        if (!injected) {
            injected = true;
            ((ProfileNameComponent) generatedComponent()).inject(
                    UnsafeCasts.<ProfileNameActivity>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
