/*
 * Base activity that wires PasscodeActivity into Hilt by hand. The constructor registers a
 * context-available listener, so inject runs as soon as the activity's context becomes available
 * during creation. The component manager is created lazily and shared by generatedComponent and
 * inject. The default view model factory is wrapped, so view models obtained through it come from
 * the graph.
 */
package com.dorderio.android.ui.passcode;

import ui.base.BaseActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of PasscodeActivity: injects it once its context is available and gives it the graph's view
 * model factory.
 */
public abstract class PasscodeActivityBase extends BaseActivity<app.binding.PasscodeBinding, PasscodeViewModel> implements GeneratedComponentManager {
    /**
     * The field is volatile and is paired with the double-checked lock in getComponentManager, so
     * only one manager is created even if threads race.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Makes inject run only once; any later call, whether from the listener or from a subclass
     * override, does nothing.
     */
    private boolean injected = false;

    /**
     * The constructor is package-private, so only classes in this package can extend this base.
     */
    PasscodeActivityBase() { registerInjectionListener(); }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) { inject(); }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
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
        // Hands the call to Hilt and passes the activity's own default factory as the fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((PasscodeActivityInjector) generatedComponent()).injectPasscodeActivity((PasscodeActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
