/*
 * Dagger-style factory that yields a WorkScheduler. get reads four providers in order as a
 * Context, an EventStore, a SchedulerConfig and a Clock. It passes them to provideEventStore,
 * which delegates to the datatransport library's work scheduler factory.
 */
package transport.scheduling;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.time.Clock;

public final class EventStoreFactory implements Factory {
    private final Provider contextProvider;

    private final Provider eventStorageProvider;

    private final Provider eventStoreProvider;

    private final Provider configProvider;

    public EventStoreFactory(Provider provider, Provider event_storageProvider, Provider eventStoreProvider, Provider configProvider) {
        this.contextProvider = provider;
        this.eventStorageProvider = event_storageProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.configProvider = configProvider;
    }

    @Override
    public WorkScheduler get() {
        return provideEventStore(
                (Context) this.contextProvider.get(),
                (EventStore) this.eventStorageProvider.get(),
                (SchedulerConfig) this.eventStoreProvider.get(),
                (Clock) this.configProvider.get());
    }

    /**
     * Providers are matched by position, not by name.
     */
    public static EventStoreFactory create(Provider provider, Provider provider2, Provider provider3, Provider configProvider) {
        return new EventStoreFactory(provider, provider2, provider3, configProvider);
    }

    public static WorkScheduler provideEventStore(Context context, EventStore event_storage, SchedulerConfig eventStore, Clock schedulingConfig) {
        // A null from the library factory throws a NullPointerException with this message instead
        // of being returned.
        return (WorkScheduler) Preconditions.checkNotNull(com.google.android.datatransport.runtime.scheduling.SchedulingModule_WorkSchedulerFactory.workScheduler(context, event_storage,
                eventStore, schedulingConfig), "Cannot return null from a non-@Nullable @Provides method");
    }
}
