/*
 * Runnable that evaluates task.then(cont) when run and routes the outcome into the completion
 * source: the returned value goes to c, a cancellation to a(), any other Exception to b.
 */
package unnamed;

import bolts.TaskCompletionSource;

import java.util.concurrent.CancellationException;

public final class ContinueTaskRunnable implements Runnable {
    public final TaskCompletionSource completionSource;
    public final Task2 task;
    public final Continuation cont;

    public ContinueTaskRunnable(TaskCompletionSource tcs, Task2 task2, Continuation continuation) {
        completionSource = tcs;
        task = task2;
        cont = continuation;
    }

    @Override
    public final void run() {
        TaskCompletionSource completionSource = this.completionSource;

        try {
            completionSource.c(task.then(this.cont));
        } catch (CancellationException exception) {
            completionSource.a();
        } catch (Exception e) {
            completionSource.b(e);
        }
    }
}
