/*
 * ApplicationComponentManager calls the supplier once, on the first generatedComponent call, and
 * keeps the result; onCreate triggers that call through hiltInternalInject. Every later component
 * lookup, from activities or entry points, reaches the same instance.
 */
package app.di;

import android.app.Application;

import androidx.annotation.CallSuper;

import com.dorderio.android.App;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of {@link App}: holds the application component built by DaggerAppComponent and
 * injects App's members in onCreate, before App's own onCreate body reads them.
 */
public abstract class BaseApp extends Application implements GeneratedComponentManagerHolder {
  /**
   * Set before injecting, so a repeat call of hiltInternalInject does nothing.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      new ComponentSupplier() {
        @Override
        public Object get() {
          // The component gets BaseApp itself as its application context.
          return DaggerAppComponent.builder()
              .setApplicationContextModule(new ApplicationContextModule(BaseApp.this))
              .build();
        }
      });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so code running from the base onCreate already sees
    // the fields.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((SingletonComponent) generatedComponent()).inject(UnsafeCasts.<App>unsafeCast(this));
    }
  }
}
