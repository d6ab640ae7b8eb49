/*
 * Holds a task's Future in an atomic reference, with FINISHED and DISPOSED as sentinel states.
 * setFuture stores the future unless the state is FINISHED, and cancels it at once if disposal
 * came first. dispose swaps in DISPOSED and cancels whatever future was stored.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

public abstract class FutureDisposable extends AtomicReference<Future<?>> implements Disposable {

    private static final long serialVersionUID = 1811839108042568751L;

    public static final FutureTask<Void> FINISHED = new FutureTask<>(Functions.EMPTY_RUNNABLE, null);

    public static final FutureTask<Void> DISPOSED = new FutureTask<>(Functions.EMPTY_RUNNABLE, null);

    public final Runnable task;

    public Thread runner;

    public FutureDisposable(Runnable task) {
        this.task = task;
    }

    public final void setFuture(Future<?> future) {
        for (;;) {
            Future<?> current = get();

            if (current == FINISHED) {
                return;
            }
            if (current == DISPOSED) {
                // Interrupts only when called from a thread other than runner, so a task that
                // disposes itself is not interrupted.
                future.cancel(runner != Thread.currentThread());
                return;
            }

            if (compareAndSet(current, future)) {
                return;
            }
        }
    }

    @Override
    public final void dispose() {
        Future<?> current = get();
        if (current == FINISHED || current == DISPOSED) {
            return;
        }

        if (compareAndSet(current, DISPOSED)) {
            // Null when dispose runs before setFuture; that later setFuture then does the
            // cancelling.
            if (current != null) {
                current.cancel(runner != Thread.currentThread());
            }
        }
    }

}
