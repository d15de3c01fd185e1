/*
 * Base for the receive-shift-invitations screen that connects it to Hilt. A listener added during
 * construction calls injectActivity once the activity has a context. injectActivity obtains the
 * generated component from a lazily created ActivityComponentManager and passes this activity to
 * ReceiveShiftInvitationsInjector. The injected flag makes that happen at most once. View models
 * are built through Hilt's activity factory, which delegates to the superclass default factory.
 */
package com.dorderio.android.ui.onboarding;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import ui.base.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class ReceiveShiftInvitationsBaseActivity extends BaseActivity<app.binding.ReceiveShiftInvitationsBindingBase, ReceiveShiftInvitationsViewModel> implements GeneratedComponentManager {

    /**
     * Volatile, so the first unlocked read in getComponentManager cannot observe a partly built
     * manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock;
    private boolean injected;

    ReceiveShiftInvitationsBaseActivity() {
        this.componentLock = new Object();
        this.injected = false;
        this.registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {

            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        // Both null checks are needed: the outer one keeps later calls lock-free, and the inner
        // one ensures two first callers store one shared manager.
        if (componentManager == null) {
            synchronized(componentLock) {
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
        // Wrapping the superclass factory lets Hilt create annotated view models while others fall
        // back to the default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void injectActivity() {
        // The flag, set before injecting, turns repeated calls into no-ops. The cast throws unless
        // this is a ReceiveShiftInvitationsActivity.
        if (!injected) {
            injected = true;
            ((ReceiveShiftInvitationsInjector)generatedComponent()).injectReceiveShiftInvitationsActivity((ReceiveShiftInvitationsActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
