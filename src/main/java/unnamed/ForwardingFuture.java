/*
 * Future whose every method forwards to the delegate of a SimpleForwardingListenableFuture. Each
 * call casts this to that type, so any subclass that is not one fails with a ClassCastException.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class ForwardingFuture<V> extends FutureBase implements Future<V>
{
    @Override
    public final V get() throws InterruptedException, ExecutionException {
        // The delegate's result is cast to V without a check, so a mismatched type surfaces only
        // where the caller uses the value.
        return (V) ((ForwardingListenableFuture.SimpleForwardingListenableFuture) this).delegate.get();
    }

    @Override
    public final V get(final long n, final TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return (V) ((ForwardingListenableFuture.SimpleForwardingListenableFuture) this).delegate.get(n, timeUnit);
    }

    @Override
    public boolean cancel(final boolean b) {
        return ((ForwardingListenableFuture.SimpleForwardingListenableFuture) this).delegate.cancel(b);
    }

    @Override
    public final boolean isCancelled() {
        return ((ForwardingListenableFuture.SimpleForwardingListenableFuture) this).delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return ((ForwardingListenableFuture.SimpleForwardingListenableFuture) this).delegate.isDone();
    }
}
