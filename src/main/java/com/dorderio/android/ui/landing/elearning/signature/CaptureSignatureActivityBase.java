package com.dorderio.android.ui.landing.elearning.signature;

import ui.base.BaseActivity;

import android.content.Context;

import androidx.lifecycle.U_2;

import signature.CaptureSignatureComponent;

import dagger.hilt.android.internal.managers.a_2;

public abstract class CaptureSignatureActivityBase extends BaseActivity implements R9.b_2 {
  /**
   * volatile keeps the unlocked first check in getActivityComponentManager from seeing a
   * half-built manager.
   */
  private volatile a_2 activityComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flag indicating whether we have called to inject the activity.
   */
  private boolean injected = false;

  CaptureSignatureActivityBase() {
    registerContextListener();
  }

  private void registerContextListener() {
    // Deferring to this listener gives inject a context to work with, which the constructor does
    // not have.
    addOnContextAvailableListener(
        new e.b_2() {
          @Override
          public void a(Context context) {
            inject();
          }
        });
  }

  public final a_2 getActivityComponentManager() {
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
    // Because the flag is set before the call, a second call is a no-op even when the first one
    // threw.
    if (!injected) {
      injected = true;
      ((CaptureSignatureComponent) u()).inject((CaptureSignatureActivity) R9.d_2.a(this));
    }
  }

  @Override
  public final Object u() {
    return getActivityComponentManager().u();
  }
}
