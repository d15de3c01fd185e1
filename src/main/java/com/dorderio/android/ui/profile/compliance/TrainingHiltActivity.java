package com.dorderio.android.ui.profile.compliance;

import ui.base.BaseActivity;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.compliance.TrainingView;

/**
 * Base class that injects TrainingActivity once, when its context becomes available.
 */
abstract class TrainingHiltActivity extends BaseActivity implements R9.b_2 {
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  TrainingHiltActivity() {
    // The listener is added in the constructor so it exists before the context becomes available.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new e.b_2() {
      @Override
      public void a(Context context) {
        injectOnContextAvailable();
      }
    });
  }

  // Lazily created once, guarded by double-checked locking.
  public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
    // Because the field is volatile, this unlocked read sees a fully constructed manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return P9.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void injectOnContextAvailable() {
    // Injection runs only once, even if the callback fires again.
    if (!injected) {
      injected = true;
      ((TrainingView) u()).inject((TrainingActivity) R9.d_2.a(this));
    }
  }

  @Override
  public final Object u() {
    // The injection code casts this result to TrainingView.
    return getComponentManager().u();
  }
}
