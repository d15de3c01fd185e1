/*
 * Application-wide component; BaseApp casts its generated component to this type and calls inject.
 */
package app.di;

import com.dorderio.android.App;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The application component that DaggerAppComponent builds: the entry points Hilt reads from the
 * application (retained component builder, fragment context flag) and the App injector.
 */
public abstract class SingletonComponent implements dagger.hilt.components.SingletonComponent,
    GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
  /**
   * Writes App's injected fields from this component's bindings; BaseApp's flag limits it to one
   * call per application instance.
   */
  public abstract void inject(App app);
}
