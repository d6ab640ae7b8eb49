/*
 * Forwards a finished Play Core task to a listener on the given executor, in one of two modes
 * fixed by which constructor ran. Mode 0 forwards every completion, while mode 1 forwards only
 * when task.f() returns true. Both return early if the listener is null, checking it under the
 * lock, and otherwise run a TimeoutTask built with 5 or 6 respectively.
 */
package unnamed;

import com.google.android.play.core.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskCompleteListener3 implements OnTaskCompleteListener
{
    public final int mode;
    public final Object lock = new Object();
    public final Executor executor;
    public final Object listener;

    public TaskCompleteListener3(Executor executor, DelegatingHolder listener) {
        this.mode = 0;
        this.executor = executor;
        this.listener = listener;
    }

    public TaskCompleteListener3(Executor executor, TaskResultListener listener) {
        this.mode = 1;
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task task) {
        switch(this.mode) {
            case 0:
                // The lock guards only the null check; execute is called after it is released, so
                // dispatch never happens while the lock is held.
                synchronized(this.lock) {
                    if ((DelegatingHolder)this.listener == null) {
                        return;
                    }
                }
                this.executor.execute(new TimeoutTask(this, task, 5, 0));
                return;
            default:
                dispatchIfSuccessful(task);
                return;
        }

    }

    private final void dispatchIfSuccessful(Task task) {
        if (task.f()) {
            synchronized(this.lock) {
                if ((TaskResultListener)this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new TimeoutTask(this, task, 6, 0));
        }
    }
}
