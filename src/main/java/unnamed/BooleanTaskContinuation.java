/*
 * Continues a Task with its Boolean result by handing the flag, together with this continuation,
 * to a ContinuationCallable that runs on the store's background worker.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public final class BooleanTaskContinuation implements TaskContinuation {
    public final CrashReportRunner store;
    public final Task task;

    public BooleanTaskContinuation(CrashReportRunner crashReportRunner, ImageCallback imageCallback) {
        this.store = crashReportRunner;
        this.task = imageCallback;
    }

    @Override
    public final Task then(Object o) throws Exception {
        // A result that is not a Boolean throws ClassCastException here.
        Boolean flag = (Boolean) o;
        return this.store.backgroundWorker.submitTask(new ContinuationCallable(this, flag));
    }
}
