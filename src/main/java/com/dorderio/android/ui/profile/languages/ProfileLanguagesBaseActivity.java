/*
 * Performs Hilt injection for ProfileLanguagesActivity. A context-available listener is registered
 * at construction and calls inject when the activity's super.onCreate dispatches that event. The
 * component manager is created on first use with double-checked locking and kept afterwards.
 * Default view-model creation goes through the Hilt-wrapped factory built from the inherited one.
 */
package com.dorderio.android.ui.profile.languages;

import ui.base.BaseActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

// Hilt base class: injects ProfileLanguagesActivity once a context is available.
abstract class ProfileLanguagesBaseActivity<T extends androidx.databinding.ViewDataBinding, V extends ui.base.BaseViewModel> extends BaseActivity<T, V> implements GeneratedComponentManager<Object> {
  /**
   * volatile makes sure that the unsynchronized first read in getComponentManager sees either null
   * or a complete manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Keeps injection to a single pass per instance, even if the context callback fires more than
   * once.
   */
  private boolean injected = false;

  ProfileLanguagesBaseActivity() {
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
      // Repeating the null check inside the lock stops two racing threads from each creating a
      // manager.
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
    // The wrapper receives the inherited factory as its delegate.
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;

      ((ProfileLanguagesComponent) generatedComponent())
          .injectProfileLanguagesActivity(UnsafeCasts.<ProfileLanguagesActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
