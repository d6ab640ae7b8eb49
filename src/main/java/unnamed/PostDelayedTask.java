/*
 * When run, takes the scheduler reached through owner.parent.host and passes it to
 * AppMeasurementImpl.checkActive. It then posts an ExecutorTask built from this task with the
 * value 5. The timestamp and duration are not read in run.
 */
package unnamed;

public final class PostDelayedTask implements Runnable {
    public final OuterTaskOwner owner;
    public final long timestamp;
    public final long duration;

    @Override
    public final void run() {
        TaskScheduler loop = owner.parent.host.scheduler;

        AppMeasurementImpl.checkActive(loop);
        loop.post(new ExecutorTask(this, 5));
    }

    public PostDelayedTask(OuterTaskOwner owner, long timestamp, long referenceTime) {
        this.owner = owner;
        this.timestamp = timestamp;
        this.duration = referenceTime;
    }
}
