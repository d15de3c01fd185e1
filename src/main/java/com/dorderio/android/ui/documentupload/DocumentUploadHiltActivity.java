/*
 * Injects the document-upload activity, which has fixed binding and view-model types, from a
 * lazily created activity component. The constructor registers a callback that calls inject() once
 * a context is available. inject() casts generatedComponent() to DocumentUploadActivityComponent
 * and injects this instance once. getComponentManager() builds the manager with double-checked
 * locking and caches it. The default view-model factory goes through Hilt with the superclass
 * factory as the delegate.
 */
package com.dorderio.android.ui.documentupload;

import ui.base.BaseActivity;

import app.vaccination.DocumentUploadActivityComponent;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of {@link DocumentUploadActivity} that injects it once its context is available.
 */
public abstract class DocumentUploadHiltActivity extends BaseActivity<app.binding.DocumentUploadBinding, DocumentUploadViewModel>
    implements GeneratedComponentManager {

  /**
   * The ActivityComponentManager that provides a caching implementation of
   * {@link #u} used for providing the component instance.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Monitor used only while the manager is first created.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Once true, it makes inject() do nothing.
   */
  private boolean injected;

  DocumentUploadHiltActivity(){
    super();
    injected = false;
    // The constructor registers the listener before the activity has a context.
    setupContextListener();
  }

  private void setupContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Runs on the context-available event and performs the injection.
        inject();
      }
    });
  }

  /**
   * Returns the {@link ActivityComponentManager}, creating it on first use.
   */
  public final ActivityComponentManager getComponentManager() {
    // Lock-free path for every call after the manager exists, relying on the volatile field.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked under the lock so that threads racing on the first call create one manager.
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
    // Called once per instance, under the lock.
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Keeps the superclass factory as the delegate wrapped by Hilt's activity factory.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // The cast throws if the component does not implement DocumentUploadActivityComponent. The
      // flag was already set, so injection is not retried.
      DocumentUploadActivityComponent component = ((DocumentUploadActivityComponent) generatedComponent());
      // unsafeCast views this base as DocumentUploadActivity for the injector method.
      component.injectDocumentUploadActivity((DocumentUploadActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    // Goes through getComponentManager(), so the first call creates the manager.
    return getComponentManager().generatedComponent();
  }
}
