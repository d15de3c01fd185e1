package com.dorderio.android.ui.notifications;

import ui.base.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

abstract class NotificationActivityBase extends BaseActivity
    implements R9.b_2 {

  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  NotificationActivityBase() {
    registerContextListener();
  }

  // Injects the activity as soon as its context is available
  private void registerContextListener() {
    addOnContextAvailableListener(new e.b_2() {
          @Override
          public void a(Context context) {
            inject();
          }
        });
  }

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
    return P9.a_2.a(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((NotificationActivityInjector) u()).injectActivity((NotificationActivity) R9.d_2.a(this));
    }
  }

  @Override
  public final Object u() {
    return getComponentManager().generatedComponent();
  }
}
