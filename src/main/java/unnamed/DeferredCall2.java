/*
 * Holds a CacheManager, a Job2 and three values so a job run can be deferred, for example by
 * posting it as a Runnable, and replayed later with the captured index, timestamp and flag.
 */
package unnamed;

public final class DeferredCall2 implements Runnable {
    public final CacheManager owner;
    public final Job2 task;
    public final int index;
    public final long timestamp;
    public final boolean replaceFlag;

    @Override
    public final void run() {
        // prepareJob is called on the same task before runJob, so the job is always prepared
        // before it runs.
        this.owner.prepareJob(this.task);
        CacheManager.runJob(this.owner, this.task, this.index, this.timestamp, false, this.replaceFlag);
    }

    public DeferredCall2(CacheManager metadata, Job2 message, int trackIndex, long messageTimeout, boolean selfReference) {
        this.owner = metadata;
        this.task = message;
        this.index = trackIndex;
        this.timestamp = messageTimeout;
        this.replaceFlag = selfReference;
    }
}
