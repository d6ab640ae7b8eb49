/*
 * A task listener that acts only on canceled tasks. It posts a MessageDispatchRunnable to the
 * executor while a completion callback is still registered. onCanceled clears that callback under
 * the lock, and after that, completions of canceled tasks are dropped.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class GuardedTaskListener implements TaskCallback {
    /**
     * Lock object guarding reads and writes of completionCallback.
     */
    public final Object lock = new Object();
    public final Executor executor;

    @Nullable
    @GuardedBy("mLock")
    public CompletionCallback2 completionCallback;

    public GuardedTaskListener(TaskExecutor2 taskExecutor2, CompletionCallback2 completionCallback) {
        this.executor = taskExecutor2;
        this.completionCallback = completionCallback;
    }

    @Override
    public final void onCanceled() {
        synchronized (this.lock) {
            this.completionCallback = null;
        }
    }

    @Override
    public final void onComplete(Task task) {
        // Only canceled tasks are handled here; tasks that succeeded or failed fall through with
        // no effect.
        if (task.isCanceled()) {
            synchronized (this.lock) {
                if (this.completionCallback == null) {
                    return;
                }
            }
            // The executor call runs after the synchronized block is left. The runnable receives
            // this listener and the code 4.
            this.executor.execute(new MessageDispatchRunnable(this, 4));
        }
    }
}
