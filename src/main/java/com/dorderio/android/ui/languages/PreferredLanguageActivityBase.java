/*
 * Adds Hilt dependency injection to PreferredLanguageActivity on top of a BaseActivity typed with
 * PreferredLanguageBinding and PreferredLanguageViewModel. The constructor registers a context
 * listener that calls inject(). inject() reaches the activity component through a lazily built
 * ActivityComponentManager and injects the concrete subclass once. View models from the default
 * factory go through Hilt's activity factory, with the inherited factory as its fallback.
 */
package com.dorderio.android.ui.languages;

import ui.base.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.preferredlanguage.factory.PreferredLanguageActivityInjector;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class PreferredLanguageActivityBase extends BaseActivity<app.binding.PreferredLanguageBinding, PreferredLanguageViewModel>
    implements GeneratedComponentManager {

  /**
   * Built on first use by getComponentManager. It is volatile so that a manager created under the
   * lock is seen fully initialised by threads that read it without the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so a repeated context callback or a direct call to inject()
   * cannot inject the fields a second time.
   */
  private boolean injected = false;

  PreferredLanguageActivityBase() {
    registerContextListener();
  }

  // Injects the activity as soon as its context is available
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  /**
   * Double-checked locking. The unlocked null test keeps later calls cheap, and the second test
   * inside the lock stops two threads that both saw null from building two managers.
   */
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
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  /**
   * Both casts assume the component implements PreferredLanguageActivityInjector and that this
   * object is a PreferredLanguageActivity. If either does not hold, a ClassCastException results.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PreferredLanguageActivityInjector) generatedComponent()).inject((PreferredLanguageActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
