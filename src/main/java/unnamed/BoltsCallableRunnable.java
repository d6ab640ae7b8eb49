/*
 * Wraps a Callable as a Runnable whose run settles a Bolts TaskCompletionSource once the call
 * returns or throws.
 */
package unnamed;

import bolts.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

/**
 * Runs a callable and completes the task source with its result, cancellation or exception.
 */
public final class BoltsCallableRunnable implements Runnable {

    public final Callable callable;
    public final TaskCompletionSource source;

    public BoltsCallableRunnable(TaskCompletionSource taskCompletionSource, Callable callable) {
        this.source = taskCompletionSource;
        this.callable = callable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TaskCompletionSource taskCompletionSource = this.source;
        try {
            taskCompletionSource.setResult(this.callable.call());
        } catch (CancellationException unused) {
            taskCompletionSource.setCancelled();
        } catch (Exception e) {
            taskCompletionSource.setError(e);
        }
    }
}
