package com.dorderio.android.ui.feedback;

import ui.base.BaseActivity;

import app.alrora.AlroRaListActivityComponent;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of {@link AlroRaListActivity} that injects it once its context is available.
 */
public abstract class AlroRaListHiltActivity extends BaseActivity<app.binding.AlroRaBinding2, AlroRaListViewModel>
    implements GeneratedComponentManager {

  /**
   * The ActivityComponentManager that provides a caching implementation of
   * {@link #u} used for providing the component instance.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Guards only the first creation; afterwards the volatile field is read without locking.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Starts false and flips once; inject checks it so the injector runs at most once.
   */
  private boolean injected;

  AlroRaListHiltActivity(){
    super();
    injected = false;
    // Registered during construction so no context-available event is missed.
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
    // An override may return another implementation but must not call getComponentManager, or it
    // recurses endlessly.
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
      // The generated component must implement AlroRaListActivityComponent or this cast
      // throws.
      injected = true;
      ((AlroRaListActivityComponent) generatedComponent()).injectAlroRaListActivity((AlroRaListActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
