/*
 * Abstract listenable future built on AbstractFutureBase. The nested LocalListenableFuture also
 * acts as an AbstractLiveResult.FutureListener and makes every Future method final by forwarding
 * it unchanged to the base implementation.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class BaseListenableFuture<V> extends AbstractFutureBase<V>
{

    /**
     * Subclasses cannot override get, cancel, isDone or addListener, so all completion behaviour
     * comes from AbstractFutureBase.
     */
    public abstract static class LocalListenableFuture<V> extends BaseListenableFuture<V> implements AbstractLiveResult.FutureListener<V>
    {
        @Override
        public final V get() throws InterruptedException, ExecutionException {
            return super.get();
        }

        @Override
        public final boolean isCancelled() {
            // The future counts as cancelled only when the stored value is an
            // AbstractLiveResult.Cancellation marker; a normal result, a failure or no value yet
            // all report false.
            return super.value instanceof AbstractLiveResult.Cancellation;
        }

        @Override
        public final V get(final long n, final TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
            return super.get(n, timeUnit);
        }

        @Override
        public final boolean cancel(final boolean b) {
            return super.cancel(b);
        }

        @Override
        public final void addListener(final Runnable runnable, final Executor executor) {
            super.addListener(runnable, executor);
        }

        @Override
        public final boolean isDone() {
            return super.isDone();
        }
    }
}
