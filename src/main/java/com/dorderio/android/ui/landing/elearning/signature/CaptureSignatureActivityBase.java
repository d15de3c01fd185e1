/*
 * Supplies Hilt injection for the signature capture screen, with the binding and view model types
 * fixed here. The constructor registers a context listener; when it fires, inject() injects this
 * object through CaptureSignatureComponent as a CaptureSignatureActivity, guarded so it happens
 * only once. The component manager is built lazily with double-checked locking and also serves
 * generatedComponent().
 */
package com.dorderio.android.ui.landing.elearning.signature;

import ui.base.BaseActivity;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class CaptureSignatureActivityBase extends BaseActivity<app.binding.CaptureSignatureBinding, CaptureSignatureViewModel> implements GeneratedComponentManager {
  private volatile ActivityComponentManager activityComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flag indicating whether we have called to inject the activity.
   */
  private boolean injected = false;

  CaptureSignatureActivityBase() {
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

  /**
   * Both null tests are needed: the first skips the lock once the manager exists, the second stops
   * a thread that waited on the lock from replacing a manager another thread just built.
   */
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Runs from the context listener; any later direct call is a no-op because the flag is already
   * set.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CaptureSignatureComponent) generatedComponent()).inject((CaptureSignatureActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getActivityComponentManager().generatedComponent();
  }
}
