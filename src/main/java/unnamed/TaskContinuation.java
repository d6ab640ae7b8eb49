/*
 * Schedules a follow-up task on an executor when a task finishes. then packs the task source, the
 * continuation and the finished task into a ContinueTaskRunnable and hands it to the executor.
 */
package unnamed;

import bolts.TaskCompletionSource;

import java.util.concurrent.Executor;

public final class TaskContinuation implements Task2 {
    public final TaskCompletionSource taskSource;
    public final Task2 continuation;
    public final Executor executor;

    public TaskContinuation(Task2 continuation, TaskCompletionSource taskSource, TaskExecutors.TaskExecutor2 executor) {
        this.taskSource = taskSource;
        this.continuation = continuation;
        this.executor = executor;
    }

    @Override
    public Object then(Continuation task) throws Exception {
        final TaskCompletionSource taskCompletionSource = this.taskSource;
        final Executor executor = this.executor;
        final Task2 continuation = this.continuation;

        try {
            executor.execute(new ContinueTaskRunnable(taskCompletionSource, continuation, task));
        } catch (Exception e) {
            // When the executor rejects the runnable, the exception is wrapped in
            // ExecutorException and given to taskSource.b, so the failure goes to the task source
            // rather than to the caller.
            taskCompletionSource.b(new ExecutorException(e));
        }

        // Returns null at once; the continuation runs later, whenever the executor runs the
        // runnable.
        return null;

    }
}
