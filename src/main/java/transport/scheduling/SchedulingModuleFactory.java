package transport.scheduling;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jobs.EventStore;
import config.SchedulingConfig;

/**
 * Provides an EventStore built by EventStoreModule from the scheduling config.
 */
public final class SchedulingModuleFactory implements Factory {
    private final Provider configProvider;

    public SchedulingModuleFactory(Provider provider) {
        this.configProvider = provider;
    }

    @Override
    public EventStore get() {
        return provideEventStore((SchedulingConfig) this.configProvider.get());
    }

    public static SchedulingModuleFactory create(Provider provider) {
        return new SchedulingModuleFactory(provider);
    }

    public static EventStore provideEventStore(SchedulingConfig schedulingConfig) {
        // A null from createEventStore fails at once with the message given here.
        return (EventStore) Preconditions.checkNotNull(EventStoreModule.createEventStore(schedulingConfig), "Cannot return null from a non-@Nullable @Provides method");
    }
}
