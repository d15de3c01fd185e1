/*
 * Hilt wiring for SDPBankAccountsActivity, fixed to SdpBankAccountsBinding and
 * SDPBankAccountsViewModel. Its constructor registers a context-available listener that injects
 * the activity through SdpBankAccountsComponent a single time; the component comes from an
 * ActivityComponentManager created on first request, and view models are built by Hilt's activity
 * factory over the default factory.
 */
package com.dorderio.android.ui.sdp.bankaccounts;

import sdp.bankaccounts.SdpBankAccountsComponent;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import ui.base.BaseActivity;

public abstract class SdpBankAccountsBaseActivity extends BaseActivity<app.binding.SdpBankAccountsBinding, SDPBankAccountsViewModel> implements GeneratedComponentManager {
    // Generated component manager.
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();

    // Set once the activity has been injected.
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    SdpBankAccountsBaseActivity() {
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
        // componentManager is volatile so a thread skipping the lock still sees a fully built
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        // The manager is bound to this activity.
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from super is passed in as Hilt's delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // Set before the inject call; a later listener call finds it true and skips.
        if (!injected) {
            injected = true;
            ((SdpBankAccountsComponent) generatedComponent()).inject(
                    UnsafeCasts.<SDPBankAccountsActivity>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
