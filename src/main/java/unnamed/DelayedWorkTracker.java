/*
 * Holds a scheduler, a runnable scheduler and a per-instance map of runnables that starts empty,
 * plus a log tag built once from the "DelayedWorkTracker" string; it declares no methods.
 */
package unnamed;

import androidx.work.impl.DefaultRunnableScheduler;

import java.util.HashMap;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

public final class DelayedWorkTracker {
    public static final String TAG;
    public final WorkScheduler scheduler;
    public final DefaultRunnableScheduler runnableScheduler;
    /**
     * A raw HashMap created empty for each instance.
     */
    public final HashMap runnables;

    static {
        TAG = WorkLogger.tagWithPrefix("DelayedWorkTracker");
    }

    public DelayedWorkTracker(WorkScheduler scheduler, DefaultRunnableScheduler runnableScheduler) {
        this.scheduler = scheduler;
        this.runnableScheduler = runnableScheduler;
        this.runnables = new HashMap();
    }
}
