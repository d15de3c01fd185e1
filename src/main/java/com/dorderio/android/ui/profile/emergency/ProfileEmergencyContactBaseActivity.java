/*
 * Provides Hilt member injection for ProfileEmergencyContactActivity. The constructor registers a
 * context-available listener, and its callback triggers inject during the subclass's
 * super.onCreate call. The ActivityComponentManager behind generatedComponent is created lazily
 * under a lock and reused. The default ViewModelProvider factory is replaced by the Hilt-wrapped
 * one.
 */
package com.dorderio.android.ui.profile.emergency;

import ui.base.BaseActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

// Hilt base class: injects ProfileEmergencyContactActivity once a context is available.
abstract class ProfileEmergencyContactBaseActivity<T extends androidx.databinding.ViewDataBinding, V extends ui.base.BaseViewModel> extends BaseActivity<T, V> implements GeneratedComponentManager<Object> {
  /**
   * volatile pairs with the double-checked locking below, so readers outside the lock never see a
   * half-built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before the component call, so a later callback skips injection even though it is called
   * again.
   */
  private boolean injected = false;

  ProfileEmergencyContactBaseActivity() {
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
      // Only one thread at a time can run the create path. The inner null check discards the work
      // of any thread that arrived second.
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
    // The inherited factory is kept as the delegate inside the Hilt wrapper.
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;

      ((ProfileEmergencyContactComponent) generatedComponent())
          .injectProfileEmergencyContactActivity(UnsafeCasts.<ProfileEmergencyContactActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
