/*
 * Sets up Hilt injection for TrainingActivity using the TrainingView component. A listener added
 * in the constructor runs injection once a context exists. The component comes from an
 * ActivityComponentManager built lazily on first use, and view models are created through a Hilt
 * factory wrapped around the inherited one.
 */
package com.dorderio.android.ui.profile.compliance;

import ui.base.BaseActivity;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.compliance.TrainingView;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

abstract class TrainingHiltActivity<T extends androidx.databinding.ViewDataBinding, V extends ui.base.BaseViewModel> extends BaseActivity<T, V> implements GeneratedComponentManager {
  /**
   * Volatile so the lock-free null check reads a fully published manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Guards against a second injection if the context listener fires more than once.
   */
  private boolean injected = false;

  TrainingHiltActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnContextAvailable();
      }
    });
  }

  // Lazily created once, guarded by double-checked locking.
  public final ActivityComponentManager getComponentManager() {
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
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void injectOnContextAvailable() {
    // The unchecked cast below assumes this instance is a TrainingActivity.
    if (!injected) {
      injected = true;
      ((TrainingView) generatedComponent()).inject((TrainingActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
