/*
 * Injects dependencies into ProfileAgencyEmailActivity. It builds an ActivityComponentManager on
 * first request and keeps it for the activity's lifetime. A listener registered in the constructor
 * calls inject when the context becomes available, which happens inside the subclass's
 * super.onCreate call. The default view-model factory is wrapped by DefaultViewModelFactories, so
 * view models the subclass asks ViewModelProvider for are created through Hilt's wrapper.
 */
package com.dorderio.android.ui.profile.email;

import ui.base.BaseActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

// Hilt base class: injects ProfileAgencyEmailActivity once a context is available.
abstract class ProfileAgencyEmailBaseActivity<T extends androidx.databinding.ViewDataBinding, V extends ui.base.BaseViewModel> extends BaseActivity<T, V> implements GeneratedComponentManager<Object> {
  /**
   * The volatile write makes the lock-free null check in getComponentManager publish the manager
   * safely across threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Makes inject idempotent: only the first call reaches the component.
   */
  private boolean injected = false;

  ProfileAgencyEmailBaseActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });

  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      // Threads that race past the first check meet here. The repeated check ensures that only the
      // first thread creates the manager.
      synchronized (componentLock) {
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
    // The inherited factory is passed as the delegate to the wrapper that Hilt returns.
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;

      ((ProfileEmailComponent) generatedComponent())
          .injectProfileAgencyEmailActivity(UnsafeCasts.<ProfileAgencyEmailActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
