package com.dorderio.android.ui.profile.compliance.training;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import ui.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import injection.Casts;
import injection.ComponentHolder;

import listeners.ContextAvailableListener;

import trainings.TrainingDetailComponent_GeneratedInjector;

import viewmodel.ViewModelFactories;

abstract class TrainingDetailBaseActivity extends BaseActivity
    implements ComponentHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  TrainingDetailBaseActivity() {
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
    ((TrainingDetailComponent_GeneratedInjector) generatedComponent()).inject((TrainingDetailActivity) Casts.cast(this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
