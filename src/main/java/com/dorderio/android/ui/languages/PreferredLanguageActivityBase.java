package com.dorderio.android.ui.languages;

import ui.base.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.preferredlanguage.factory.PreferredLanguageActivityInjector;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

/**
 * Base for PreferredLanguageActivity. Dependencies are injected once, as soon as the activity's
 * context first becomes available.
 */
public abstract class PreferredLanguageActivityBase extends BaseActivity
    implements R9.b_2 {

  /**
   * Volatile so that the double-checked read in getComponentManager never sees a manager that is
   * only half built.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  PreferredLanguageActivityBase() {
    // Registering in the constructor means inject() has already run by the time the subclass's
    // super.onCreate returns.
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

  /**
   * Double-checked locking creates the manager at most once, even with concurrent callers.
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
    return P9.a_2.a(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so any second call does nothing.
      injected = true;
      ((PreferredLanguageActivityInjector) u()).inject((PreferredLanguageActivity) R9.d_2.a(this));
    }
  }

  @Override
  public final Object u() {
    return getComponentManager().generatedComponent();
  }
}
