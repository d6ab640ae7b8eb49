/*
 * Hands out reusable objects. createPool builds a SimpleFactoryPool over a SynchronizedObjectPool
 * of the given size, with a factory for misses and a resetter that does nothing. acquire takes an
 * instance from the inner pool or, when that returns null, creates one; release resets the
 * instance and passes it back. Objects that implement Poolable have their state's released flag
 * set on release and cleared on acquire.
 */
package unnamed;

import android.util.Log;

public final class FactoryPools {
    public static final Resetter<Object> emptyResetter = new Resetter<Object>() {
        @Override
        public void reset(Object object) {
        }
    };

    public interface Factory<T> {
        T create();
    }

    public interface Poolable {
        PoolStateVerifier.State getState();
    }

    public interface Resetter<T> {
        void reset(T t);
    }

    public static <T> SimpleFactoryPool<T> createPool(int size, Factory<T> factory) {
        return new SimpleFactoryPool(new SynchronizedObjectPool(size), factory, emptyResetter);
    }

    public static final class SimpleFactoryPool<T> implements ObjectPool<T> {
        public final Factory<T> factory;
        public final ObjectPool<T> pool;
        public final Resetter<T> resetter;

        public SimpleFactoryPool(SynchronizedObjectPool pool2, Factory<T> factory2, Resetter<T> resetter2) {
            this.pool = pool2;
            this.factory = factory2;
            this.resetter = resetter2;
        }

        @Override
        public T acquire() {
            T result = this.pool.acquire();
            if (result == null) {
                result = this.factory.create();
                if (Log.isLoggable("FactoryPools", 2)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // Runs for reused and newly created objects alike, so every handed-out Poolable reads
            // as not released.
            if (result instanceof Poolable) {
                ((Poolable) result).getState().released = false;
            }
            return result;
        }

        @Override
        public boolean release(T instance) {
            if (instance instanceof Poolable) {
                ((Poolable) instance).getState().released = true;
            }
            // Reset happens before the inner release, and that release's result is returned as is.
            this.resetter.reset(instance);
            return this.pool.release(instance);
        }
    }
}
