/*
 * Injects the shift-unavailable activity, whose binding and view-model types are fixed, from a
 * lazily created activity component. A context-available callback registered in the constructor
 * calls inject(). inject() resolves the component through generatedComponent() and the cached
 * manager from getComponentManager(). Injection is limited to one per instance by a flag. The
 * default view-model factory delegates to the superclass factory through Hilt's activity factory.
 */
package com.dorderio.android.ui.appointment;

import app.appointment.ShiftUnavailableActivityInjector;

import ui.base.BaseActivity;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of {@link ShiftUnavailableActivity} that injects it once its context is available.
 */
public abstract class ShiftUnavailableHiltActivity extends BaseActivity<app.binding.ShiftUnavailableBinding, ShiftUnavailableViewModel>
    implements GeneratedComponentManager {

  /**
   * The ActivityComponentManager that provides a caching implementation of
   * {@link #u} used for providing the component instance.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Lock object owned by this instance and used only while componentManager is first built.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Starts false, and inject() flips it to true before injecting, so repeat calls do nothing.
   */
  private boolean injected;

  ShiftUnavailableHiltActivity(){
    super();
    injected = false;
    // The listener must exist before the context is attached, which is why it is added during
    // construction.
    setupContextListener();
  }

  private void setupContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Runs when the activity's context becomes available, which triggers the one-time
        // injection.
        inject();
      }
    });
  }

  /**
   * Returns the {@link ActivityComponentManager}, creating it on first use.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Second null check inside the lock: a thread that waited for the lock sees the manager
        // another thread already assigned.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the ActivityComponentManager. Override to return a different implementation.
   */
  protected ActivityComponentManager createComponentManager() {
    // Called at most once per instance, under componentManagerLock, by getComponentManager().
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps super.getDefaultViewModelProviderFactory() as the delegate instead of discarding it.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // If the generated component does not implement ShiftUnavailableActivityInjector, the cast
    // below throws. Because the flag is already set, later calls will not try again.
    if (!injected) {
      injected = true;
      ((ShiftUnavailableActivityInjector) generatedComponent()).injectShiftUnavailableActivity((ShiftUnavailableActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
