/*
 * Bridges task callbacks to a completion source: success sets its result, an error sets its
 * exception, and onTaskCanceled marks it canceled. When a task completes, onComplete wraps the
 * adapter and the task in a runnable and hands that runnable to the stored executor.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskCompletionAdapter<TResult, TContinuationResult> implements OnSuccessListener<TContinuationResult>, ExceptionCallback, CompletionCallback2, TaskCallback {
    public final Executor executor;
    public final Continuation continuation;
    public final ImageCallback completionSource;

    public TaskCompletionAdapter(Executor executor, Continuation continuation, ImageCallback completionSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.completionSource = completionSource;
    }

    @Override
    public void onCanceled() {
        // Of the two cancel callbacks, only onTaskCanceled forwards to the completion source; this
        // one throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public void onError(Exception exception) {
        this.completionSource.setException(exception);
    }

    @Override
    public void onSuccess(TContinuationResult result) {
        this.completionSource.setResult(result);
    }

    @Override
    public void onComplete(Task task) {
        TaskRunnable5 runnable = new TaskRunnable5(this, task, 6, 0);
        // Completion handling runs on the given executor, not on the thread that reported the
        // completion.
        this.executor.execute(runnable);
    }

    @Override
    public void onTaskCanceled() {
        this.completionSource.setCanceled();
    }
}
