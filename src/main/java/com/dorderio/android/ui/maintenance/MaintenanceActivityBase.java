/*
 * Wires Hilt injection into MaintenanceActivity, whose base activity uses MaintenanceBaseBinding
 * and MaintenanceViewModel. The constructor hooks a context listener that runs inject(). inject()
 * gets the activity component via a lazily built ActivityComponentManager and injects the subclass
 * only once. Default view model creation is routed through Hilt's activity factory, which wraps
 * the inherited factory.
 */
package com.dorderio.android.ui.maintenance;

import ui.base.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class MaintenanceActivityBase extends BaseActivity<app.binding.MaintenanceBaseBinding, MaintenanceViewModel>
    implements GeneratedComponentManager {

  /**
   * Lazily assigned under componentManagerLock. Volatile so an unlocked reader never sees a partly
   * built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards against injecting twice if inject() is reached again after the context callback.
   */
  private boolean injected = false;

  MaintenanceActivityBase() {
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
   * Double-checked locking: only the first caller, or callers racing with it, pay for the lock;
   * later calls return the stored manager directly.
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
   * The casts require the component to implement MaintenanceActivityInjector and this object to be
   * a MaintenanceActivity; otherwise a ClassCastException is thrown.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MaintenanceActivityInjector) generatedComponent()).inject((MaintenanceActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
