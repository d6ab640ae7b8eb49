/*
 * A Callable that, when its flag is set, wraps the manager and request in a DelegatingCallable and
 * hands it, with a new TaskCompletionSource, to the manager's executor. call returns null at once
 * and does not wait for that work.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;

public final class DeferredTaskCall implements Callable {
    public final boolean shouldRun;
    public final CrashReportOwner manager;
    public final RequestDescriptor request;

    @Override
    public final Object call() throws Exception {
        if (this.shouldRun) {
            CrashReportOwner manager = this.manager;
            DelegatingCallable task = new DelegatingCallable(manager, this.request);
            // The completion source is given only to the runnable, so the caller of call cannot
            // read the task's result.
            TaskCompletionSource source = new TaskCompletionSource<>();
            CallableTaskRunnable runnable = new CallableTaskRunnable(task, source);
            manager.executor.execute(runnable);
        }
        return null;
    }

    public DeferredTaskCall(boolean z, CrashReportOwner crashReportOwner, RequestDescriptor requestDescriptor) {
        this.shouldRun = z;
        this.manager = crashReportOwner;
        this.request = requestDescriptor;
    }
}
