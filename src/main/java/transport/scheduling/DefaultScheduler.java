package transport.scheduling;

import transport.ChannelElement;
import runtime.EventData;
import runtime.TransportContext;
import runtime.TransportRuntime;
import backends.BackendRegistry;
import backends.TransportBackend;
import jobs.JobScheduler;
import persistence.EventStorage;
import sync.Synchronizer;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public class DefaultScheduler implements TransportScheduler {

    /**
     * This logger is named after TransportRuntime, not after this class.
     */
    private static final Logger logger = Logger.getLogger(
            TransportRuntime.class.getName());
    private final Executor executor;
    private final BackendRegistry backendRegistry;
    private final JobScheduler jobScheduler;
    private final EventStorage eventStore;
    private final Synchronizer synchronizer;

    public DefaultScheduler(Executor executor, BackendRegistry backendRegistry,
                            JobScheduler jobScheduler, EventStorage eventStore,
                            Synchronizer synchronizer) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.jobScheduler = jobScheduler;
        this.eventStore = eventStore;
        this.synchronizer = synchronizer;
    }

    private Object persistAndSchedule(TransportContext transportContext, EventData event) {
        // The event is stored before its job is scheduled, so a job is never requested for an
        // event not yet stored.
        eventStore.persist(transportContext, event);
        jobScheduler.schedule(transportContext, 1);
        // The block must return a value for the synchronizer, so it returns null.
        return null;
    }

    /**
     * Runs on the executor and calls the callback exactly once: with an error for an unknown
     * backend, with null on success, or with any thrown exception.
     */
    private void scheduleEvent(TransportContext transportContext, ChannelElement callback, EventData event) {
        try {
            TransportBackend backend = backendRegistry.getBackend(transportContext.getBackendName());
            if (backend == null) {
                String message = String.format("Transport backend '%s' is not registered", new Object[]{transportContext.getBackendName()});
                logger.warning(message);
                callback.onResult(new IllegalArgumentException(message));
                return;
            }
            // Encoding runs before the synchronized block, not inside it.
            EventData encoded = backend.encode(event);
            synchronizer.synchronize(() ->  persistAndSchedule(transportContext, encoded));
            // Success is reported only after both storing and scheduling have returned.
            callback.onResult(null);
        } catch (Exception e) {
            logger.warning("Error scheduling event " + e.getMessage());
            callback.onResult(e);
        }
    }

    @Override
    public void schedule(TransportContext transportContext, EventData event,
                         ChannelElement callback) {
        // Returns at once; all work and the callback run on the executor.
        executor.execute(() -> scheduleEvent(transportContext, callback, event));
    }
}
