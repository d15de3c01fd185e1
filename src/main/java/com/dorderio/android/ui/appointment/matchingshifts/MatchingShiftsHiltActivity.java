/*
 * Injects the matching-shifts activity from an activity component that is created on first use.
 * This base is generic over the binding and view-model types. The constructor's context-available
 * callback calls inject(), which casts generatedComponent() to MatchingShiftsActivityComponent and
 * injects this instance once. getComponentManager() builds the manager under double-checked
 * locking and caches it for every later call.
 */
package com.dorderio.android.ui.appointment.matchingshifts;

import app.shifts.MatchingShiftsActivityComponent;

import ui.base.BaseActivity;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of {@link MatchingShiftsActivity} that injects it once its context is available.
 */
public abstract class MatchingShiftsHiltActivity<B extends androidx.databinding.ViewDataBinding, VM extends ui.base.BaseViewModel> extends BaseActivity<B, VM>
    implements GeneratedComponentManager {

  /**
   * The ActivityComponentManager that provides a caching implementation of
   * {@link #u} used for providing the component instance.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Dedicated monitor, so the lazy creation does not synchronize on the activity itself.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Records whether injection has started; it is checked and set only inside inject().
   */
  private boolean injected;

  MatchingShiftsHiltActivity(){
    super();
    injected = false;
    // Adds the listener at construction time so injection happens as soon as a context exists.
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
    // Fast path: a non-null volatile value means creation already finished and is visible to this
    // thread.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked under the lock so that concurrent first calls produce a single manager.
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
    // Subclasses may override this to supply another manager. It runs once, inside the lock.
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory takes the superclass factory as its delegate.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag flips before the injector call, so a throwing cast or injection leaves the flag
    // true and is not retried. The cast requires the component to implement
    // MatchingShiftsActivityComponent.
    if (!injected) {
      injected = true;
      ((MatchingShiftsActivityComponent) generatedComponent()).injectMatchingShiftsActivity((MatchingShiftsActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    // Delegates through getComponentManager(), so the manager is created on the first call.
    return getComponentManager().generatedComponent();
  }
}
