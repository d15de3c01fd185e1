/*
 * Provides Hilt injection for NotificationActivity, over a BaseActivity typed with
 * NotificationItemBindingBase and NotificationViewModel. The class is package-private, so only
 * classes in this package can extend it. A context listener added in the constructor calls
 * inject(). inject() obtains the component through a lazily built ActivityComponentManager and
 * calls injectActivity once. View model creation goes through Hilt's activity factory, which wraps
 * the inherited default factory.
 */
package com.dorderio.android.ui.notifications;

import ui.base.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

abstract class NotificationActivityBase extends BaseActivity<app.binding.NotificationItemBindingBase, NotificationViewModel>
    implements GeneratedComponentManager {

  /**
   * Written once under componentManagerLock. Volatile so threads reading it unlocked see the
   * finished manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call so any later inject() does nothing.
   */
  private boolean injected = false;

  NotificationActivityBase() {
    registerContextListener();
  }

  // Injects the activity as soon as its context is available
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  /**
   * The second null test inside the lock keeps racing first callers from each creating a manager.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  /**
   * Uses the injectActivity entry point of NotificationActivityInjector. The casts fail with a
   * ClassCastException unless the component implements that interface and this object is a
   * NotificationActivity.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NotificationActivityInjector) generatedComponent()).injectActivity((NotificationActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
