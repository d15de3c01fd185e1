package com.dorderio.android.ui.feedback;

import ui.base.BaseActivity;

import app.alrora.AlroRaActivityComponent;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of {@link AlroRaActivity} that injects it once its context is available.
 */
public abstract class AlroRaHiltActivity extends BaseActivity<app.binding.AlroRaBinding, AlroRaViewModel>
    implements GeneratedComponentManager {

  /**
   * The ActivityComponentManager that provides a caching implementation of
   * {@link #u} used for providing the component instance.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Lock for the double-checked creation in getComponentManager.
   */
  private final Object componentManagerLock = new Object();

  private boolean injected;

  AlroRaHiltActivity(){
    super();
    injected = false;
    // Injection cannot run here because the activity gets its context only after construction.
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
        if (componentManager == null) {
          // The second check stops a racing thread from replacing a manager already built by the
          // first.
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
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Set first so repeated context callbacks, or an exception partway through, never lead to a
      // second injection.
      injected = true;
      ((AlroRaActivityComponent) generatedComponent()).injectAlroRaActivity((AlroRaActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    // Final, so the component always comes from the cached manager.
    return getComponentManager().generatedComponent();
  }
}
