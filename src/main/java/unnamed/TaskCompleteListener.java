/*
 * On task completion, posts a DispatchRunnable2 to the executor, but only when task.f() returns
 * false and a listener is present.
 */
package unnamed;

import com.google.android.play.core.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskCompleteListener implements TaskCompletionHandler {
  public final Executor executor;

  public final Object lock = new Object();

  public final CompletionListener listener;

  public TaskCompleteListener(Executor executor, CompletionListener listener) {
    this.executor = executor;
    this.listener = listener;
  }

  @Override
  public final void onComplete(Task task) {
    if (!task.f()) {
      // The listener check runs under lock, while the executor call runs after the lock is
      // released, so the lock is never held during dispatch.
      synchronized (lock) {
        if (listener == null) {
          return;
        }
      }
      executor.execute(new DispatchRunnable2(this, task, 9, 0));
    }
  }
}
