/*
 * Gives a conversation activity its Hilt wiring. The constructor registers a context listener that
 * calls inject() once the activity has a context, and inject() asks the activity component for its
 * injector and injects this instance one time only. The component manager behind
 * generatedComponent() is built lazily on first request, and view models are created through
 * Hilt's activity factory, which wraps the superclass factory.
 */
package com.dorderio.android.ui.landing.chat;

import ui.base.BaseActivity;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.chat.ConversationActivity_GeneratedInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Package-private and abstract; the cast in inject() means every concrete instance must be a
 * ConversationActivity, and the activity component must implement
 * ConversationActivity_GeneratedInjector, or a ClassCastException is thrown.
 */
abstract class ConversationActivityBase<T extends androidx.databinding.ViewDataBinding, V extends ui.base.BaseViewModel> extends BaseActivity<T, V> implements GeneratedComponentManager {
  /**
   * Volatile so that the unlocked read in getActivityComponentManager sees a fully built manager
   * without taking the lock.
   */
  private volatile ActivityComponentManager activityComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flag indicating whether we have called to inject the activity.
   */
  private boolean injected = false;

  ConversationActivityBase() {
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
   * The flag is set before injecting, so repeated context callbacks inject only once, and an
   * injection that throws is not attempted again on this instance.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ConversationActivity_GeneratedInjector) generatedComponent()).injectConversationActivity((ConversationActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getActivityComponentManager().generatedComponent();
  }
}
