/*
 * Connects a tab-based activity to Hilt dependency injection. The constructor registers a
 * listener, and when the activity gets its context that listener calls inject(). inject() takes
 * the component from a lazily built ActivityComponentManager, casts it to
 * SDPOverviewActivityInjector and passes in this instance cast to SDPOverviewActivity, so the
 * object must really be an SDPOverviewActivity. View models come from a factory that Hilt builds
 * around the superclass default. The component manager and the injected flag are shared state that
 * every other member reads.
 */
package com.dorderio.android.ui.sdp.overview;

import ui.base.BaseTabActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SDPOverviewBaseActivity extends BaseTabActivity<app.binding.SdpOverviewBinding2, SDPOverviewViewModel> implements GeneratedComponentManager {
    /**
     * Marked volatile so the double-checked creation in getComponentManager shows other threads a
     * fully built manager, not a partly built one.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Stops a second injection; it is set before the injector call, so if that call throws, later
     * calls skip it.
     */
    private boolean injected = false;

    /**
     * The listener must exist before the activity's context becomes available, so injection
     * happens during onCreate, before subclass code uses injected fields.
     */
    SDPOverviewBaseActivity() { registerInjectionListener(); }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) { inject(); }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's helper receives the inherited factory, and the result is what ViewModelProvider
        // uses for this activity's view models.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: an unlocked read serves the usual case, and the check under the
        // lock means two racing threads still create only one manager.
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

    /**
     * Called by the context listener; the flag makes any repeat calls do nothing.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((SDPOverviewActivityInjector) generatedComponent()).injectSDPOverviewActivity((SDPOverviewActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        // Goes through getComponentManager, so the first call here also creates the manager.
        return getComponentManager().generatedComponent();
    }
}
