package com.dorderio.android.ui.feedback;

import ui.base.BaseActivity;

import app.alrora.AlroRaActivityComponent;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base of {@link AlroRaActivity} that injects it once its context is available.
 */
public abstract class AlroRaHiltActivity extends BaseActivity
    implements R9.b_2 {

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
    addOnContextAvailableListener(new e.b_2() {
      @Override
      public void a(Context context) {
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
    return P9.a_2.a(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Set first so repeated context callbacks, or an exception partway through, never lead to a
      // second injection.
      injected = true;
      ((AlroRaActivityComponent) u()).injectAlroRaActivity((AlroRaActivity) R9.d_2.a(this));
    }
  }

  @Override
  public final Object u() {
    // Final, so the component always comes from the cached manager.
    return getComponentManager().generatedComponent();
  }
}
