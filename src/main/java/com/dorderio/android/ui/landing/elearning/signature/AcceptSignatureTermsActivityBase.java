/*
 * Supplies Hilt injection for the screen where signature terms are accepted, with the binding and
 * view model types fixed here. A listener registered at construction calls inject() once the
 * activity's context exists; inject() injects this object through AcceptSignatureTermsComponent as
 * an AcceptSignatureTermsActivity, once per instance. The component manager is created on first
 * request and view models come from Hilt's activity factory.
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

public abstract class AcceptSignatureTermsActivityBase extends BaseActivity<app.binding.AcceptSignatureTermsBinding, AcceptSignatureTermsViewModel> implements GeneratedComponentManager {
  /**
   * Written once, inside the lock, and read without it; volatile makes that unlocked read see the
   * finished object.
   */
  private volatile ActivityComponentManager activityComponentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  AcceptSignatureTermsActivityBase() {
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The cast requires this instance to be an AcceptSignatureTermsActivity and the component to be
   * an AcceptSignatureTermsComponent; either mismatch throws ClassCastException here.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AcceptSignatureTermsComponent) generatedComponent()).inject((AcceptSignatureTermsActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    // Every call returns the component held by the single manager for this activity.
    return getActivityComponentManager().generatedComponent();
  }
}
