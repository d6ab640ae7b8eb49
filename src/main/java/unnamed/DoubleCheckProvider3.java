/*
 * Wraps a Provider3 so that the delegate's get runs once and its result is cached, using
 * double-checked locking on the wrapper itself. asLazy and asProvider return their argument
 * unchanged when it is already of a suitable type, so nothing is wrapped twice. After the first
 * successful get, the delegate reference is dropped so it can be collected.
 */
package unnamed;

import java.util.Objects;

public final class DoubleCheckProvider3 implements Provider3, DependencyProvider2 {

    /**
     * Sentinel for "nothing cached yet", compared by identity, so a null result from the delegate
     * is cached like any other value.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Provider3 provider;
    public volatile Object value = UNINITIALIZED;

    /**
     * Any DoubleCheckProvider3 already implements DependencyProvider2, so it comes back as is.
     * Anything else is wrapped after a null check.
     */
    public static DependencyProvider2 asLazy(Provider3 p) {
        if (p instanceof DependencyProvider2) {
            return (DependencyProvider2) p;
        } else {
            return new DoubleCheckProvider3(Objects.requireNonNull(p));
        }
    }

    public static Provider3 asProvider(Provider3 delegate) {
        Objects.requireNonNull(delegate);

        if (delegate instanceof DoubleCheckProvider3) {  // Skip wrap if already done once
            return delegate;
        } else {
            return new DoubleCheckProvider3(delegate);
        }
    }

    public DoubleCheckProvider3(Provider3 provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        // Fast path: one volatile read with no locking; only an uncached read takes the lock and
        // checks again.
        Object result = value;

        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = value;

                if (result == UNINITIALIZED) {
                    result = provider.get();
                    // The monitor is reentrant, so if the delegate called get on this same
                    // wrapper, that inner call has already stored a value. A differing result (by
                    // identity) throws; the same object is simply kept.
                    Object currentValue = value;

                    if (currentValue != UNINITIALIZED && currentValue != result) { // May be circular dependency
                        String s1 = String.valueOf(currentValue);
                        String s2 = String.valueOf(result);
                        int length = s1.length();
                        int length2 = s2.length();
                        StringBuilder stringBuilder = new StringBuilder(118 + length + length2);
                        stringBuilder.append("Scoped provider was invoked recursively returning different results: ");
                        stringBuilder.append(s1);
                        stringBuilder.append(" & ");
                        stringBuilder.append(s2);
                        stringBuilder.append(". This is likely due to a circular dependency.");
                        throw new IllegalStateException(stringBuilder.toString());
                    }

                    value = result; // Assign newly acquired value to `value`
                    provider = null;
                    // Can't hold this provider anymore.
                }
            }
        }

        return result;
    }
}
