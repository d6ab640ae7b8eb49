/*
 * Stores a WorkDatabase and a MainThreadExecutorProvider as the dependencies of this
 * ProgressUpdater. It also defines a log tag built with the work manager's prefix helper.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

/**
 * An implementation of {@link ProgressUpdater} backed by a {@link WorkDatabase}.
 */
public final class WorkDatabaseProgressUpdater implements ProgressUpdater {

    public static final String TAG = WorkManagerLogger.tagWithPrefix("WorkProgressUpdater");

    public final WorkDatabase workDatabase;
    public final MainThreadExecutorProvider taskExecutor;

    public WorkDatabaseProgressUpdater(WorkDatabase workDatabase,
                                       MainThreadExecutorProvider taskExecutor) {
        this.workDatabase = workDatabase;
        this.taskExecutor = taskExecutor;
    }
}
