/*
 * Runs Dagger Hilt injection for ExclusionsActivity. The constructor registers a context-available
 * listener, and when that fires, injectComponent injects the concrete activity through the
 * component held by a lazily built ActivityComponentManager. The class also replaces the default
 * ViewModel factory with one from Hilt, and the subclass's ViewModelProvider(this) call uses that
 * factory.
 */
package com.dorderio.android.ui.profile.compliance.exclusions;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import ui.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;


import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

abstract class ExclusionsBaseActivity<T extends androidx.databinding.ViewDataBinding, V extends ui.base.BaseViewModel> extends BaseActivity<T, V>
    implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  ExclusionsBaseActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectComponent();
          }
        });
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      // Double-checked locking: the volatile field lets other threads see a manager once one
      // thread has published it, and the lock makes sure only one manager is ever created.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** @return {@link ActivityComponentManager}. */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt wraps the platform default factory, so view models that need no Hilt bindings can still
    // be built through the fallback it is given.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void injectComponent() {
    if (injected) {
      return;
    }
    // The flag is set before the inject call, so any further callback returns early and the
    // members are injected at most once.
    injected = true;
    ((ExclusionsComponent_GeneratedInjector) generatedComponent()).inject((ExclusionsActivity) UnsafeCasts.unsafeCast(this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
