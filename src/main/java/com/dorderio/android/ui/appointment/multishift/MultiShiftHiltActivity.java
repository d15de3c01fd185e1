/*
 * Injects the multi-shift activity, built on BaseShiftActivity with fixed binding and view-model
 * types, from a lazily created component. The constructor registers a callback that runs inject()
 * once a context is available. inject() reads generatedComponent(), which goes through
 * getComponentManager(); the manager is created once under a lock and cached in a volatile field.
 * A flag keeps injection to a single run.
 */
package com.dorderio.android.ui.appointment.multishift;

import app.multishift.MultiShiftActivityComponent;

import com.dorderio.android.ui.appointment.BaseShiftActivity;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of {@link MultiShiftActivity} that injects it once its context is available.
 */
public abstract class MultiShiftHiltActivity extends BaseShiftActivity<app.binding.MultiShiftBinding, MultiShiftViewModel>
    implements GeneratedComponentManager {

  /**
   * The ActivityComponentManager that provides a caching implementation of
   * {@link #u} used for providing the component instance.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Serves only as the monitor for the first creation of componentManager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Prevents a second injection; it is set to true just before the injector call.
   */
  private boolean injected;

  MultiShiftHiltActivity(){
    super();
    injected = false;
    // Registered before any context exists, so that the callback runs when one becomes available.
    setupContextListener();
  }

  private void setupContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Returns the {@link ActivityComponentManager}, creating it on first use.
   */
  public final ActivityComponentManager getComponentManager() {
    // Skips locking once the manager exists, because the volatile read makes the assigned instance
    // visible.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again inside the lock, because another thread may have created the manager while
        // this one waited.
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
    // Called only from getComponentManager(), at most once per instance.
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // Throws ClassCastException if the generated component does not implement
      // MultiShiftActivityComponent. The flag is already set by then, so no retry follows.
      MultiShiftActivityComponent component = ((MultiShiftActivityComponent) generatedComponent());
      // unsafeCast turns this base into MultiShiftActivity without a checked cast.
      component.injectMultiShiftActivity((MultiShiftActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory on as the delegate for Hilt's activity factory.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
