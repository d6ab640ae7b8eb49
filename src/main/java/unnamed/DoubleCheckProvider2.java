/*
 * Memoizes one instance from a delegate provider with double-checked locking. The volatile
 * instance starts at the UNINITIALIZED sentinel, the first get calls the delegate under the lock
 * and stores the result, and later gets return it without locking. scope returns a provider
 * unchanged if it is already wrapped.
 */
package unnamed;

import com.google.android.datatransport.runtime.dagger.internal.MemoizedSentinel;

import javax.inject.Provider;

public final class DoubleCheckProvider2<T> implements Provider<T>, Lazy<T> {
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider<T> delegate;
    public volatile Object instance = UNINITIALIZED;

    public DoubleCheckProvider2(Provider<T> provider) {
        this.delegate = provider;
    }

    public static void checkRecursiveResult(Object obj, Object obj2) {
        // Throws only when a value was stored while the delegate ran, meaning get re-entered
        // itself on the same thread, and that value differs from the new one.
        if (!(obj == UNINITIALIZED || (obj instanceof MemoizedSentinel)) && obj != obj2) {
            StringBuilder sb = new StringBuilder("Scoped provider was invoked recursively returning different results: ");
            sb.append(obj);
            sb.append(" & ");
            sb.append(obj2);
            sb.append(". This is likely due to a circular dependency.");
            throw new IllegalStateException(sb.toString());
        }
    }

    public static Provider scope(ProviderFactory provider) {
        // getClass forces a NullPointerException for a null provider.
        provider.getClass();
        if ((Object) provider instanceof DoubleCheckProvider2) {
            return provider;
        }
        return new DoubleCheckProvider2(provider);
    }

    @Override
    public final T get() {
        T t = (T) this.instance;
        Object obj = UNINITIALIZED;
        if (t == obj) {
            synchronized (this) {
                t = (T) this.instance;
                if (t == obj) {
                    t = (T) this.delegate.get();
                    checkRecursiveResult(this.instance, t);
                    this.instance = t;
                    this.delegate = null;
                }
            }
        }
        return (T) t;
    }
}
