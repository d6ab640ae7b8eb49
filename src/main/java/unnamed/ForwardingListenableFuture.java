/*
 * Forwards listener registration to a wrapped ListenableResult, which the nested
 * ForwardingDelegate holds and returns from getDelegate.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class ForwardingListenableFuture<V> extends ForwardingResult<V> implements ListenableResult<V> {

    public abstract static class ForwardingDelegate<V> extends ForwardingListenableFuture<V> {
        public final ListenableResult<V> delegate;

        @Override
        public final Object getDelegate() {
            return this.delegate;
        }

        public ForwardingDelegate(AbstractLiveResult inner) {
            this.delegate = inner;
        }
    }

    /**
     * Casts this to ForwardingDelegate, so any subclass outside that branch throws
     * ClassCastException here.
     */
    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        ((ForwardingDelegate) this).delegate.addListener(runnable, executor);
    }
}
