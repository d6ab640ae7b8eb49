/*
 * Adapts a continuation so that it runs on a chosen executor instead of on the thread that calls
 * then.
 */
package unnamed;

import bolts.TaskCompletionSource;

import java.util.concurrent.Executor;
import androidx.core.util.ContinuationRunnable;

/**
 * Runs the wrapped continuation on the given executor. If the executor rejects the work,
 * the failure is passed to the completion source.
 */
public final class ExecutorContinuation implements Task2 {
    public final TaskCompletionSource taskSource;
    public final Task2 continuation;
    public final Executor executor;

    public ExecutorContinuation(
            Task2 continuation,
            TaskCompletionSource taskSource,
            TaskExecutors.ContinuationExecutor executor) {
        this.taskSource = taskSource;
        this.continuation = continuation;
        this.executor = executor;
    }

    /**
     * Returns null at once without waiting for the runnable; the task, completion source and
     * continuation travel inside the ContinuationRunnable.
     */
    @Override
    public final Object then(final PendingTask task) throws Exception {
        final TaskCompletionSource completionSource = taskSource;
        final Executor executor = this.executor;
        final Task2 continuation = this.continuation;
        try {
            executor.execute(new ContinuationRunnable(completionSource, continuation, task));
        } catch (Exception e) {
            completionSource.b(new ExecutorFailureException(e));
        }
        return null;
    }
}
