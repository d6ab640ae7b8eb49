/*
 * Holds two state snapshots, a timestamp and a flag, so that owner.update can be called later as a
 * Runnable, always with null as its last argument.
 */
package unnamed;

public final class DeferredSetTask implements Runnable {
    public final StateSnapshot first;
    public final boolean flag;
    public final StateSnapshot second;
    public final TaskCompletion owner;
    public final long timestamp;

    public DeferredSetTask(TaskCompletion taskCompletion, StateSnapshot first, StateSnapshot second, long j, boolean z) {
        this.owner = taskCompletion;
        this.first = first;
        this.second = second;
        this.timestamp = j;
        this.flag = z;
    }

    @Override
    public final void run() {
        this.owner.update(this.first, this.second, this.timestamp, this.flag, null);
    }
}
