/*
 * A cancellation record for a coroutine continuation, carrying an atomically updated resumed flag.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ContinuationCancellation extends BaseCancellation {
    /**
     * Allows compare-and-set on the volatile _resumed int without allocating an AtomicInteger per
     * instance.
     */
    public static final AtomicIntegerFieldUpdater resumedUpdater = AtomicIntegerFieldUpdater.newUpdater(ContinuationCancellation.class, "_resumed");
    private volatile int _resumed = 0;


    public ContinuationCancellation(CoroutineContinuation<?> coroutineContinuation, Throwable th, boolean z) {
        // A null cause is replaced by a CancellationException that names the continuation.
        super(th == null ? new CancellationException("Continuation " + coroutineContinuation + " was cancelled normally") : th, z);
    }
}
