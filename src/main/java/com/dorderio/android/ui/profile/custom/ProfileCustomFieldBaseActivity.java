/*
 * Injects dependencies into ProfileCustomFieldActivity through an ActivityComponentManager that is
 * built lazily. The constructor registers a context-available listener, so inject runs from inside
 * the activity's super.onCreate call. It runs before any field the injection fills is used in the
 * subclass body. The view-model factory is wrapped by DefaultViewModelFactories, so
 * ViewModelProvider(this) in the subclass goes through that wrapper.
 */
package com.dorderio.android.ui.profile.custom;

import ui.base.BaseActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

// Hilt base class: injects ProfileCustomFieldActivity once a context is available.
abstract class ProfileCustomFieldBaseActivity<T extends androidx.databinding.ViewDataBinding, V extends ui.base.BaseViewModel> extends BaseActivity<T, V> implements
   GeneratedComponentManager<Object> {
  /**
   * Marked volatile so that a thread passing the unlocked null check in getComponentManager sees a
   * fully constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Stops a second context-available callback, such as one after recreation on the same instance,
   * from injecting a second time.
   */
  private boolean injected = false;

  ProfileCustomFieldBaseActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });

  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      // The second null check inside the lock means two threads that both saw null still build
      // only one manager.
      synchronized (componentLock) {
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
    // Passes the inherited factory as the delegate, so the wrapper decides how each requested view
    // model is created.
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;

      ((ProfileCustomFieldComponent) generatedComponent())
          .injectProfileCustomFieldActivity(UnsafeCasts.<ProfileCustomFieldActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
