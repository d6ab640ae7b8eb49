/*
 * Relays task completion to a GmsTaskCompleteListener on a given executor, and lets cancellation
 * drop the listener under a lock so that later completions are ignored.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class ListenerRelay implements TaskCallback {
    public final Executor executor;
    public final Object lock = new Object();
    @Nullable
    @GuardedBy("mLock")
    public GmsTaskCompleteListener listener;

    public ListenerRelay(Executor executor, GmsTaskCompleteListener taskCompleteListener2) {
        this.executor = executor;
        this.listener = taskCompleteListener2;
    }

    @Override // unnamed.TaskCallback
    public final void onCanceled() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }

    @Override // unnamed.TaskCallback
    public final void onComplete(Task task) {
        synchronized (this.lock) {
            // The null check is made under the lock, but the executor call below runs after the
            // lock is released, so a slow executor never blocks onCanceled.
            if (this.listener == null) {
                return;
            }
        }
        this.executor.execute(new DispatchRunnable2(this, task, 7, 0));
    }
}
