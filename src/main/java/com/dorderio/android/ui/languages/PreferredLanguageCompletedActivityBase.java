/*
 * Gives PreferredLanguageCompletedActivity Hilt injection over a BaseActivity typed with
 * ImageBindingBase and PreferredLanguageCompletedViewModel. A context listener registered in the
 * constructor triggers inject(). inject() fetches the activity component from a lazily created
 * ActivityComponentManager and injects the concrete subclass at most once. The default view model
 * factory is wrapped by Hilt's activity factory, which falls back to the inherited one.
 */
package com.dorderio.android.ui.languages;

import ui.base.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.preferredlanguage.factory.PreferredLanguageCompletedActivityInjector;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class PreferredLanguageCompletedActivityBase extends BaseActivity<app.binding.ImageBindingBase, PreferredLanguageCompletedViewModel>
    implements GeneratedComponentManager {

  /**
   * Volatile because it is published by one thread inside the lock and may be read by others
   * outside it.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped to true before injecting, which makes inject() a no-op on every later call.
   */
  private boolean injected = false;

  PreferredLanguageCompletedActivityBase() {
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
   * The null check is repeated inside the synchronized block so that two threads racing past the
   * first check still end up sharing one manager.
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

  /**
   * Subclasses may override this to supply a different manager; it is called at most once per
   * instance through getComponentManager.
   */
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
   * The unchecked cast compiles for any object, but the call only succeeds when this instance
   * really is a PreferredLanguageCompletedActivity.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PreferredLanguageCompletedActivityInjector) generatedComponent()).inject((PreferredLanguageCompletedActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
