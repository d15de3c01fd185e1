package com.dorderio.android.ui.landing.chat;

import ui.base.BaseActivity;

import android.content.Context;

import androidx.lifecycle.U_2;

import app.chat.ConversationActivity_GeneratedInjector;

import dagger.hilt.android.internal.managers.a_2;

abstract class ConversationActivityBase extends BaseActivity implements R9.b_2 {
  /**
   * volatile so a thread that reads the field without the lock still sees a fully built manager.
   */
  private volatile a_2 activityComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flag indicating whether we have called to inject the activity.
   */
  private boolean injected = false;

  ConversationActivityBase() {
    // Injection waits for the context listener, because no context exists yet while the
    // constructor runs.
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
    // The flag is set before the injection call, so an injection that throws is not retried by a
    // later call.
    if (!injected) {
      injected = true;
      ((ConversationActivity_GeneratedInjector) u()).injectConversationActivity((ConversationActivity) R9.d_2.a(this));
    }
  }

  @Override
  public final Object u() {
    return getActivityComponentManager().u();
  }
}
