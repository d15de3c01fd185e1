/*
 * Injects the appointment activity from an activity component that is built lazily and then
 * cached. The constructor registers a context-available callback that calls inject(). inject()
 * gets the component through generatedComponent() and getComponentManager(), then passes this
 * activity to the injector method once. The default view-model factory is wrapped so that view
 * models are resolved through the same Hilt machinery.
 */
package com.dorderio.android.ui.appointment;

import app.appointment.AppointmentActivityInjector;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of {@link AppointmentActivity} that injects it once its context is available.
 */
public abstract class AppointmentHiltActivity<B extends androidx.databinding.ViewDataBinding, VM extends ui.base.BaseViewModel> extends BaseShiftActivity<B, VM>
    implements GeneratedComponentManager {

  /**
   * The ActivityComponentManager that provides a caching implementation of
   * {@link #u} used for providing the component instance.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Private monitor used only to serialize creation of componentManager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Guards against a second injection when the context callback fires again or inject() is called
   * directly.
   */
  private boolean injected;

  AppointmentHiltActivity(){
    super();
    injected = false;
    // Registering in the constructor puts the callback in place before the activity's context can
    // become available.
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
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked under the lock, so two threads that both read null still create only one
        // manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    // After the first assignment, the volatile read lets later calls return without taking the
    // lock.
    return componentManager;
  }

  /**
   * Creates the ActivityComponentManager. Override to return a different implementation.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    // The flag is set before the injector runs, so the flag stays true even if the cast or the
    // injection throws, and no retry happens. The component must implement
    // AppointmentActivityInjector, or the cast throws ClassCastException.
    if (!injected) {
      injected = true;
      ((AppointmentActivityInjector) generatedComponent()).injectAppointmentActivity((AppointmentActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed as the delegate to Hilt's activity factory rather than
    // being replaced.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Each call goes through getComponentManager(), so the first call here creates the manager.
    return getComponentManager().generatedComponent();
  }
}
