/*
 * Dagger-style factory that builds a SchedulerConfig from the Clock given by its single provider,
 * delegating to the datatransport library's config factory; a null result throws a
 * NullPointerException with the provides message.
 */
package transport.scheduling;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.time.Clock;

public final class SchedulingModuleFactory implements Factory {
    private final Provider configProvider;

    public SchedulingModuleFactory(Provider provider) {
        this.configProvider = provider;
    }

    @Override
    public SchedulerConfig get() {
        // Each get reads the clock provider again and asks the library for a config.
        return provideEventStore((Clock) this.configProvider.get());
    }

    public static SchedulingModuleFactory create(Provider provider) {
        return new SchedulingModuleFactory(provider);
    }

    public static SchedulerConfig provideEventStore(Clock schedulingConfig) {
        return (SchedulerConfig) Preconditions.checkNotNull(com.google.android.datatransport.runtime.scheduling.SchedulingConfigModule_ConfigFactory.config(schedulingConfig), "Cannot return null from a non-@Nullable @Provides method");
    }
}
