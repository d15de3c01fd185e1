package com.dorderio.android.ui.landing.elearning.course;

import ui.base.BaseActivity;

import android.content.Context;

import androidx.lifecycle.U_2;

import course.ELearningCourseComponent;

import dagger.hilt.android.internal.managers.a_2;

public abstract class CourseActivityBase extends BaseActivity implements R9.b_2 {
  /**
   * The field is volatile so the double-checked creation below hands every thread one fully built
   * manager.
   */
  private volatile a_2 activityComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flag indicating whether we have called to inject the activity.
   */
  private boolean injected = false;

  CourseActivityBase() {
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
    // Built at most once per instance; the second null check stops two racing threads from each
    // creating one.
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
    // The flag goes up before injecting, so a failing inject call is not repeated.
    if (!injected) {
      injected = true;
      ((ELearningCourseComponent) u()).inject((ELearningCourseActivity) R9.d_2.a(this));
    }
  }

  @Override
  public final Object u() {
    return getActivityComponentManager().u();
  }
}
