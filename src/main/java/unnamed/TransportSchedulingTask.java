/*
 * Transaction step that records in the scheduler's event store when the given transport context
 * should next be called, and returns null.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;

public final class TransportSchedulingTask implements TransactionGuard.TransactionRunner {

    public final JobSchedulingRuntime scheduler;

    public final TransportContext context;

    public final long delayMillis;

    public TransportSchedulingTask(JobSchedulingRuntime scheduler, TransportContext context, long delayMillis) {
        this.scheduler = scheduler;
        this.context = context;
        this.delayMillis = delayMillis;
    }

    @Override
    public Object execute() {
        JobSchedulingRuntime scheduler = this.scheduler;
        // Records the next call time for the context, delayMillis from now
        long l = scheduler.clock.getTime() + this.delayMillis;
        // With the clock at 10000 and delayMillis 3000, 13000 is stored.
        scheduler.eventStore.recordNextCallTime(l, this.context);
        return null;
    }
}
