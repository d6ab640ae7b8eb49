/*
 * Runnable that carries one job and its scheduling values to a CacheManager: when run, it applies
 * the job, records the timestamp with false, then dispatches the same job again with the stored
 * priority, delay and urgent flag, passing true.
 */
package unnamed;

public final class DispatchTask implements Runnable {
    public final long delay;
    public final CacheManager dispatcher;
    public final Job2 job;
    public final int priority;
    public final long timestamp;
    public final boolean urgent;

    @Override
    public final void run() {
        this.dispatcher.applyJob(this.job);
        this.dispatcher.recordTimestamp(this.timestamp, false);
        CacheManager.dispatch(this.dispatcher, this.job, this.priority, this.delay, true, this.urgent);
    }

    public DispatchTask(CacheManager cacheManager, Job2 job, long timestamp, int priority, long delay, boolean urgent) {
        this.dispatcher = cacheManager;
        this.job = job;
        this.timestamp = timestamp;
        this.priority = priority;
        this.delay = delay;
        this.urgent = urgent;
    }
}
