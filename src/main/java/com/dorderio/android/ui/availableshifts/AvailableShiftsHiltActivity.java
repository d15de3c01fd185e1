/*
 * Injects the available-shifts tab activity from an activity component created on demand. The
 * constructor adds a context-available callback that calls inject(). inject() casts the component
 * from generatedComponent() to AvailableShiftsActivityComponent and injects this instance, guarded
 * so that it happens once. getComponentManager() lazily builds the manager with double-checked
 * locking. The default view-model factory is routed through Hilt with the superclass factory as
 * the delegate.
 */
package com.dorderio.android.ui.availableshifts;

import app.availableshifts.AvailableShiftsActivityComponent;

import ui.base.BaseTabActivity;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of {@link AvailableShiftsActivity} that injects it once its context is available.
 */
public abstract class AvailableShiftsHiltActivity extends BaseTabActivity<app.binding.AvailableShiftsBaseBinding, AvailableShiftsViewModel>
    implements GeneratedComponentManager {

  /**
   * The ActivityComponentManager that provides a caching implementation of
   * {@link #u} used for providing the component instance.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Private lock reserved for creating componentManager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * False until inject() first runs, and true from then on.
   */
  private boolean injected;

  AvailableShiftsHiltActivity(){
    super();
    injected = false;
    // Must run during construction so the callback is registered before the context is attached.
    setupContextListener();
    }
  private void setupContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // The first context-available event performs the injection; later events find the flag set
        // and do nothing.
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory delegates to super.getDefaultViewModelProviderFactory().
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the {@link ActivityComponentManager}, creating it on first use.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The inner check makes concurrent first callers share one manager instead of each
        // creating one.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    // The first call assigns the manager; every call after that returns the same instance.
    return componentManager;
  }

  /**
   * Creates the ActivityComponentManager. Override to return a different implementation.
   */
  protected ActivityComponentManager createComponentManager() {
    // Runs once, inside the lock.
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    // The flag is set before injecting, so a failure in the cast or the injector is not retried.
    // The component must implement AvailableShiftsActivityComponent, or the cast throws.
    if (!injected) {
      injected = true;
      ((AvailableShiftsActivityComponent) generatedComponent()).injectAvailableShiftsActivity((AvailableShiftsActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
