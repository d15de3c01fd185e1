package com.dorderio.android.ui.landing.elearning.signature;

import ui.base.BaseActivity;

import android.content.Context;

import androidx.lifecycle.U_2;

import signature.AcceptSignatureTermsComponent;

import dagger.hilt.android.internal.managers.a_2;

public abstract class AcceptSignatureTermsActivityBase extends BaseActivity implements R9.b_2 {
  /**
   * The volatile write publishes the manager safely to threads that check it without taking the
   * lock.
   */
  private volatile a_2 activityComponentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  AcceptSignatureTermsActivityBase() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(
        new e.b_2() {
          @Override
          public void a(Context context) {
            inject();
          }
        });
  }

  public final a_2 getActivityComponentManager() {
    // Only the first caller creates the manager; everyone after that returns the same instance
    // without locking.
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createActivityComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  protected a_2 createActivityComponentManager() {
    return new a_2(this);
  }

  @Override

  public U_2.b_2 getDefaultViewModelProviderFactory() {
    return P9.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((AcceptSignatureTermsComponent) u()).inject((AcceptSignatureTermsActivity) R9.d_2.a(this));
    }
  }

  @Override
  public final Object u() {
    return getActivityComponentManager().u();
  }
}
