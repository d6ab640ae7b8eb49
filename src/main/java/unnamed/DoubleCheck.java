/*
 * A provider whose real instance may not exist yet. Callbacks added while the field still holds
 * the sentinel are chained onto pendingCallbacks under the object's lock. Callbacks added later
 * run at once with the resolved provider. The volatile field allows a first read without locking,
 * and a second read under the lock settles a race with a concurrent assignment.
 */
package unnamed;

public final class DoubleCheck<T> implements InstanceProvider<T>, DeferredProvider<T> {
    public static final CursorParser UNINITIALIZED_FACTORY = new CursorParser(13);
    public static final UninitializedSentinel UNINITIALIZED_SENTINEL =
            new UninitializedSentinel();

    public DeferredProvider.Callback2<T> pendingCallbacks;
    public volatile InstanceProvider<T> instance;

    public DoubleCheck(CursorParser pendingCallbacks, InstanceProvider delegate) {
        this.pendingCallbacks = pendingCallbacks;
        this.instance = delegate;
    }

    public final void addCallback(DeferredProvider.Callback2<T> callback) {
        InstanceProvider<T> resolved = this.instance;
        // Fast path: the provider is already resolved, so the callback runs on the caller's thread
        // without taking the lock.
        if (resolved != UNINITIALIZED_SENTINEL) {
            callback.handle(resolved);
            return;
        }

        InstanceProvider<T> initialized;
        synchronized (this) {
            initialized = this.instance;
            if (initialized == UNINITIALIZED_SENTINEL) {
                // Not set yet: chain the callback onto the pending ones
                this.pendingCallbacks = new com.syvitia.quickride.androidapp.account.bill.BillActionDispatcher(
                        this.pendingCallbacks,
                        callback, 9);
                // Null records that the callback was queued, so it must not also run now.
                initialized = null;
            }
        }

        // The callback runs outside the synchronized block, so its work never holds the monitor.
        if (initialized != null) {
            callback.handle(initialized);
        }
    }

    @Override
    public final T get() {
        return this.instance.get();
    }
}
