package com.dorderio.android.ui.maintenance;

import ui.base.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import maintenanceinjection.MaintenanceActivityInjector;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

/**
 * Base for MaintenanceActivity. It injects dependencies a single time, when the context first
 * becomes available.
 */
public abstract class MaintenanceActivityBase extends BaseActivity
    implements R9.b_2 {

  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  MaintenanceActivityBase() {
    // Added in the constructor so that injection has happened before the subclass's super.onCreate
    // returns.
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
   * The volatile field plus the lock mean createComponentManager runs at most once.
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
      // Set before the injection call, so later calls skip it.
      injected = true;
      ((MaintenanceActivityInjector) u()).inject((MaintenanceActivity) R9.d_2.a(this));
    }
  }

  @Override
  public final Object u() {
    return getComponentManager().generatedComponent();
  }
}
