/*
 * Object pool whose acquire and release both run while holding one shared lock object, so
 * concurrent callers never interleave inside the underlying pool.
 */
package unnamed;

public final class SynchronizedObjectPool<T> extends ObjectPool2 {

    public final Object lock = new Object();


    public SynchronizedObjectPool(int maxPoolSize) {
        super(maxPoolSize, 1);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T acquire() {
        synchronized (lock) {
            return (T) super.acquire();
        }
    }

    @Override
    public final boolean release(T instance) {
        synchronized (lock) {
            return super.release(instance);
        }
    }
}
