/*
 * Supplies Hilt injection for BlockDatesActivity. The constructor registers a context listener, so
 * injection runs once the activity's context becomes available. Injection takes the component from
 * a lazily created ActivityComponentManager and injects the activity through it. ViewModels come
 * from Hilt's activity factory wrapped around the default factory.
 */
package com.dorderio.android.ui.landing.shifts;

import ui.base.BaseActivity;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.shifts.calendar.BlockDatesInjector;

abstract class HiltShiftsActivity extends BaseActivity<app.binding.BlockDatesBindingBase, BlockDatesViewModel> implements GeneratedComponentManager {

    /** Component manager of this activity, created lazily. */
    private volatile ActivityComponentManager componentManager;

    private final Object lock;

    /**
     * Guards injectActivity so that a repeated context callback does not inject a second time.
     */
    private boolean injected;

    HiltShiftsActivity() {
        this.lock = new Object();
        this.injected = false;
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {

            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    /**
     * Uses double-checked creation. The volatile field is read without the lock, and only a null
     * value takes the lock and checks again, so concurrent callers get one shared manager.
     */
    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is given the default factory to wrap, so ViewModels it does not handle
        // still come from the default path.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Injects the activity once, when its context becomes available.
    protected void injectActivity() {
        if (!this.injected) {
            this.injected = true;
            ((BlockDatesInjector) this.generatedComponent()).inject((BlockDatesActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }
}
