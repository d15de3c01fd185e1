package com.dorderio.android.ui.landing.elearning.player;

import ui.base.BaseActivity;

import android.content.Context;

import androidx.lifecycle.U_2;

import player.ELearningPlayerComponent;

import dagger.hilt.android.internal.managers.a_2;

public abstract class PlayerActivityBase extends BaseActivity implements R9.b_2 {
  private volatile a_2 activityComponentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  PlayerActivityBase() {
    // Registering here makes injection run as soon as a context is available, not inside the
    // constructor.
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
    // The outer check skips locking once the manager exists; the inner check prevents a second
    // creation.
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
    // Later calls do nothing, even if the first injection threw, because the flag is set first.
    if (!injected) {
      injected = true;
      ((ELearningPlayerComponent) u()).inject((ELearningPlayerActivity) R9.d_2.a(this));
    }
  }

  @Override
  public final Object u() {
    return getActivityComponentManager().u();
  }
}
