/*
 * Same injection scaffolding for the image crop screen: a lazily built activity component injects
 * ImageCropActivity once, triggered by the context-available listener that the constructor
 * registers. The type parameters are declared as view model then binding, and swapped when passed
 * to BaseActivity. The default ViewModel factory is replaced by Hilt's activity factory wrapping
 * the inherited one.
 */
package com.dorderio.android.ui.profile.avatar;

import ui.base.BaseActivity;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltImageCropActivityBase<V extends ui.base.BaseViewModel, T extends androidx.databinding.ViewDataBinding> extends BaseActivity<T, V> implements GeneratedComponentManager {

    // Generated instance of the dagger.hilt.android.internal.managers.ActivityComponentManager.
    private volatile ActivityComponentManager componentManager;
    // Lock used to guard the componentManager.
    private final Object lock = new Object();
    /**
     * Guards injectOnce so repeated context callbacks inject only the first time.
     */
    private boolean injected = false;

    HiltImageCropActivityBase() {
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
        // The volatile field plus a recheck under the lock means createComponentManager runs at
        // most once, even under concurrent first calls.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Subclasses may override this to supply a different manager; it is called only inside the
     * lock.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((ImageCropActivityComponent) generatedComponent()).injectImageCropActivity(UnsafeCasts.<ImageCropActivity>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
