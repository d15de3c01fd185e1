package com.dorderio.android.ui.profile.compliance.history;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import ui.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import injection.Casts;
import injection.ComponentHolder;

import listeners.ContextAvailableListener;

import viewmodel.ViewModelFactories;

import workhistory.WorkHistoryComponent_GeneratedInjector;

abstract class WorkHistoryBaseActivity extends BaseActivity
    implements ComponentHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  WorkHistoryBaseActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(
        new ContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectComponent();
          }
        });
  }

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

  /** @return {@link ActivityComponentManager}. */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.forActivity(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void injectComponent() {
    if (injected) {
      return;
    }
    injected = true;
    ((WorkHistoryComponent_GeneratedInjector) generatedComponent()).inject((WorkHistoryActivity) Casts.cast(this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
