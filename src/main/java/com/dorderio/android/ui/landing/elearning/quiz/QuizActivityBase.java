package com.dorderio.android.ui.landing.elearning.quiz;

import ui.base.BaseActivity;

import android.content.Context;

import androidx.lifecycle.U_2;

import quiz.ELearningQuizComponent;

import dagger.hilt.android.internal.managers.a_2;

public abstract class QuizActivityBase extends BaseActivity implements R9.b_2 {
  /**
   * volatile is needed for the unlocked read in getActivityComponentManager to see a complete
   * object.
   */
  private volatile a_2 activityComponentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  QuizActivityBase() {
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

  /**
   * Reached only from getActivityComponentManager while holding the lock, so it runs at most once
   * per instance.
   */
  protected a_2 createActivityComponentManager() {
    return new a_2(this);
  }

  @Override

  public U_2.b_2 getDefaultViewModelProviderFactory() {
    return P9.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Once set, the flag stays set even if injection fails, so there is no retry.
    if (!injected) {
      injected = true;
      ((ELearningQuizComponent) u()).inject((ELearningQuizActivity) R9.d_2.a(this));
    }
  }

  @Override
  public final Object u() {
    return getActivityComponentManager().u();
  }
}
