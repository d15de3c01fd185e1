/*
 * Wires Hilt injection into AdditionalDocumentationActivity. The constructor registers a context
 * listener. When the context becomes available, the lazily built component manager supplies the
 * generated component, which injects the activity once. View model lookups through
 * ViewModelProvider go through a Hilt factory that wraps the inherited default factory.
 */
package com.dorderio.android.ui.profile.compliance;

import ui.base.BaseActivity;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.compliance.AdditionalDocumentationComponent;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

abstract class AdditionalDocumentationHiltActivity<T extends androidx.databinding.ViewDataBinding, V extends ui.base.BaseViewModel> extends BaseActivity<T, V> implements GeneratedComponentManager {
  /**
   * Volatile so the unsynchronized first null check sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before injecting so a repeated context callback cannot inject twice.
   */
  private boolean injected = false;

  AdditionalDocumentationHiltActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnContextAvailable();
      }
    });
  }

  // Lazily created once, guarded by double-checked locking.
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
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
    // Wraps the inherited factory so ViewModelProvider(this) in the subclass resolves view models
    // through Hilt.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void injectOnContextAvailable() {
    if (!injected) {
      // The unchecked cast below assumes this instance is an AdditionalDocumentationActivity.
      injected = true;
      ((AdditionalDocumentationComponent) generatedComponent()).inject((AdditionalDocumentationActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
