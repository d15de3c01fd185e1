/*
 * Supplies Hilt injection for the e-learning player screen. A context listener registered at
 * construction calls inject(), which injects this object through ELearningPlayerComponent as an
 * ELearningPlayerActivity and guards against a second injection with a flag. The component manager
 * is built on first use and view models come from Hilt's activity factory over the superclass
 * factory.
 */
package com.dorderio.android.ui.landing.elearning.player;

import ui.base.BaseActivity;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The type parameters are declared view model first, binding second, but are passed to
 * BaseActivity in binding, view model order.
 */
public abstract class PlayerActivityBase<V extends ui.base.BaseViewModel, T extends androidx.databinding.ViewDataBinding> extends BaseActivity<T, V> implements GeneratedComponentManager {
  private volatile ActivityComponentManager activityComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set on the first inject() call; later calls return without touching the component.
   */
  private boolean injected = false;

  PlayerActivityBase() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  public final ActivityComponentManager getActivityComponentManager() {
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createActivityComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  protected ActivityComponentManager createActivityComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override

  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds the view models it knows about and hands the rest to the superclass
    // factory passed in here.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ELearningPlayerComponent) generatedComponent()).inject((ELearningPlayerActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getActivityComponentManager().generatedComponent();
  }
}
