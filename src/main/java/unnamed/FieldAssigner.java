/*
 * Runnable that, when run, stores a given value into the currentValue field of an
 * ActivityLifecycleTracker, so the assignment can be handed to anything that executes Runnables.
 */
package unnamed;

public final class FieldAssigner implements Runnable {
    public final RecreationHelper.ActivityLifecycleTracker target;
    public final Object value;

    public FieldAssigner(RecreationHelper.ActivityLifecycleTracker activityLifecycleTracker, Object obj) {
        this.target = activityLifecycleTracker;
        this.value = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.target.currentValue = this.value;
    }
}
