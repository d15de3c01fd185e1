/*
 * Injects the tabbed chime activity from an activity component built when first needed. This base
 * is generic over the binding type and fixed to ChimeTabbedViewModel. A context-available callback
 * from the constructor calls inject(), which obtains the component through generatedComponent()
 * and getComponentManager() and injects this instance once. The manager is created under a lock
 * and then cached in a volatile field.
 */
package com.dorderio.android.ui.chime;

import ui.base.BaseTabActivity;

import app.chime.ChimeTabbedActivityComponent;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of {@link ChimeTabbedActivity} that injects it once its context is available.
 */
public abstract class ChimeTabbedHiltActivity<T extends androidx.databinding.ViewDataBinding> extends BaseTabActivity<T, ChimeTabbedViewModel>
    implements GeneratedComponentManager {

  /**
   * The ActivityComponentManager that provides a caching implementation of
   * {@link #u} used for providing the component instance.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Guards only the lazy assignment of componentManager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Keeps inject() from running the injector more than once per instance.
   */
  private boolean injected;

  ChimeTabbedHiltActivity(){
    super();
    injected = false;
    // Done in the constructor so that the listener is in place before the context becomes
    // available.
    setupContextListener();
  }

  private void setupContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Triggers the one-time injection when the context arrives.
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed on as the delegate to Hilt's activity factory.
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
        // Re-reads the field under the lock, so a thread that was blocked does not create a second
        // manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    // Any later caller gets the cached instance through the volatile field.
    return componentManager;
  }

  /**
   * Creates the ActivityComponentManager. Override to return a different implementation.
   */
  protected ActivityComponentManager createComponentManager() {
    // Runs at most once, from getComponentManager().
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Set before the injector call, so a ClassCastException raised because the component is not
      // a ChimeTabbedActivityComponent still leaves injection marked as done.
      injected = true;
      ((ChimeTabbedActivityComponent) generatedComponent()).injectChimeTabbedActivity((ChimeTabbedActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    // Creates the manager on the first call through getComponentManager().
    return getComponentManager().generatedComponent();
  }
}
