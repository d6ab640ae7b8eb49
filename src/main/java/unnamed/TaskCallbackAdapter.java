/*
 * Bridges task callbacks to a shared result holder: success, failure and cancellation write
 * straight into the holder, while completion hands the task to a runnable on the given executor.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskCallbackAdapter implements TaskCompletionListener, OnSuccessListener, FailureCallback, CancelCallback {
    public final int mode;
    public final Executor executor;
    public final Object continuation;
    public final TaskResultHolder resultHolder;

    @Override
    public final void onComplete(Task task) {
        // The mode decides which variant the runnable runs.
        switch (mode) {
            case 0:
                // Mode 0 selects variant 1, and every other mode, negative ones included, selects
                // variant 2; the call only queues the work and returns.
                executor.execute(new TaskCallbackRunnable(this, task, 1));
                return;
            default:
                executor.execute(new TaskCallbackRunnable(this, task, 2));
                return;
        }
    }

    @Override
    public final void cancel() {
        // Both branches throw, so cancel is unsupported whatever the mode.
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Stores every dependency in a final field; none is checked for null here.
     */
    public TaskCallbackAdapter(Executor executor, Object continuation, TaskResultHolder resultHolder, int mode) {
        this.mode = mode;
        this.executor = executor;
        this.continuation = continuation;
        this.resultHolder = resultHolder;
    }

    @Override
    public final void onCanceled() {
        resultHolder.setCanceled();
    }

    @Override
    public final void onFailure(Exception e) {
        resultHolder.setException(e);
    }

    @Override
    public final void onSuccess(Object result) {
        resultHolder.setResult(result);
    }
}
