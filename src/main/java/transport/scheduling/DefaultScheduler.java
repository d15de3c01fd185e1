/*
 * Schedules transport events off the caller's thread. Each event is handed to the executor,
 * matched to the backend named by its context, and decorated by that backend. It is then stored
 * and given an upload job inside the synchronization guard's critical section. The outcome is
 * passed to the callback: null for success, or the exception that stopped it.
 */
package transport.scheduling;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public class DefaultScheduler implements com.google.android.datatransport.runtime.scheduling.Scheduler {

    private static final Logger logger = Logger.getLogger(
            TransportRuntime.class.getName());
    private final Executor executor;
    private final BackendRegistry backendRegistry;
    private final WorkScheduler jobScheduler;
    private final EventStore eventStore;
    private final SynchronizationGuard synchronizer;

    public DefaultScheduler(Executor executor, BackendRegistry backendRegistry,
                            WorkScheduler jobScheduler, EventStore eventStore,
                            SynchronizationGuard synchronizer) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.jobScheduler = jobScheduler;
        this.eventStore = eventStore;
        this.synchronizer = synchronizer;
    }

    private Object persistAndSchedule(TransportContext transportContext, EventInternal event) {
        eventStore.persist(transportContext, event);
        // Passes 1 as the attempt number for the upload job.
        jobScheduler.schedule(transportContext, 1);
        // The critical section expects a result, so null is returned.
        return null;
    }

    private void scheduleEvent(TransportContext transportContext, TransportScheduleCallback callback, EventInternal event) {
        try {
            TransportBackend backend = backendRegistry.get(transportContext.getBackendName());
            // An unregistered backend name fails the event with an IllegalArgumentException, and
            // nothing is stored.
            if (backend == null) {
                String message = String.format("Transport backend '%s' is not registered", new Object[]{transportContext.getBackendName()});
                logger.warning(message);
                callback.onSchedule(new IllegalArgumentException(message));
                return;
            }
            // The backend decorates the event before it is persisted, so the stored copy includes
            // its additions.
            EventInternal encoded = backend.decorate(event);
            // The store write and the job request run together under the guard, so they are not
            // interleaved with other guarded work on the store.
            synchronizer.runCriticalSection(() ->  persistAndSchedule(transportContext, encoded));
            callback.onSchedule(null);
        } catch (Exception e) {
            logger.warning("Error scheduling event " + e.getMessage());
            callback.onSchedule(e);
        }
    }

    @Override
    public void schedule(TransportContext transportContext, EventInternal event,
                         TransportScheduleCallback callback) {
        executor.execute(() -> scheduleEvent(transportContext, callback, event));
    }
}
