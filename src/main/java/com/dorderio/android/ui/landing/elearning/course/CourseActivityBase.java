/*
 * Supplies Hilt injection for the e-learning course screen, whose binding and view model types are
 * fixed here. The constructor's listener makes inject() run when the activity's context becomes
 * available; inject() then casts the activity component to ELearningCourseComponent and injects
 * this object as an ELearningCourseActivity, once per instance. The component manager is created
 * lazily and reached through generatedComponent().
 */
package com.dorderio.android.ui.landing.elearning.course;

import ui.base.BaseActivity;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class CourseActivityBase extends BaseActivity<app.binding.ELearningCourseBinding, ELearningCourseViewModel> implements GeneratedComponentManager {
  private volatile ActivityComponentManager activityComponentManager;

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
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  /**
   * Double-checked locking: the unlocked null test avoids synchronizing on every call, and the
   * second test inside the lock stops two threads from each creating a manager.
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

  /**
   * Overridable hook for supplying a different manager; it runs at most once per instance, inside
   * the lock.
   */
  protected ActivityComponentManager createActivityComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override

  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ELearningCourseComponent) generatedComponent()).inject((ELearningCourseActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getActivityComponentManager().generatedComponent();
  }
}
