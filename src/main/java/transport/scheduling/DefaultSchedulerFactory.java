/*
 * Dagger-style factory for DefaultScheduler. It holds five untyped providers and, on each get,
 * reads them in constructor order (executor, backend registry, work scheduler, event store,
 * synchronization guard). It casts each result and builds a new scheduler through newInstance,
 * while create is the static entry point that wraps the providers.
 */
package transport.scheduling;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

public final class DefaultSchedulerFactory implements Factory {
    /**
     * Providers are stored unread; nothing is resolved until get.
     */
    private final Provider executorProvider;

    private final Provider backendRegistryProvider;

    private final Provider jobSchedulerProvider;

    private final Provider eventStoreProvider;

    private final Provider synchronizerProvider;

    public DefaultSchedulerFactory(Provider executorProvider, Provider backendRegistryProvider, Provider jobSchedulerProvider, Provider eventStoreProvider, Provider synchronizerProvider) {
        this.executorProvider = executorProvider;
        this.backendRegistryProvider = backendRegistryProvider;
        this.jobSchedulerProvider = jobSchedulerProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.synchronizerProvider = synchronizerProvider;
    }

    @Override
    public DefaultScheduler get() {
        // Each call builds a fresh scheduler; a provider that yields the wrong type fails here
        // with a ClassCastException.
        return newInstance((Executor) this.executorProvider.get(),
                (BackendRegistry) this.backendRegistryProvider.get(),
                (WorkScheduler) this.jobSchedulerProvider.get(),
                (EventStore) this.eventStoreProvider.get(),
                (SynchronizationGuard) this.synchronizerProvider.get());
    }

    /**
     * Arguments are taken by position, so they must be passed in the same order as the
     * constructor's.
     */
    public static DefaultSchedulerFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        return new DefaultSchedulerFactory(provider, provider2, provider3, provider4, provider5);
    }

    public static DefaultScheduler newInstance(Executor executor, BackendRegistry backendRegistry, WorkScheduler jobScheduler, EventStore event_store, SynchronizationGuard synchronizer) {
        return new DefaultScheduler(executor, backendRegistry, jobScheduler, event_store, synchronizer);
    }
}
