/*
 * An empty coroutine context that acts as an identity. Lookups find nothing, removing a key
 * changes nothing, adding a context returns that context, and folding returns the initial value
 * unchanged.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();
    private static final long serialVersionUID = 0;

    /**
     * On deserialization a copy is replaced by the shared INSTANCE.
     */
    private final Object readResolve() {
        return INSTANCE;
    }

    @Override // unnamed.CoroutineContext
    public <E extends CoroutineContext.Element2> E get(CoroutineContext.Key2<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    /**
     * A constant hash of 0 is consistent with equals, which is not overridden and so compares by
     * identity.
     */
    public int hashCode() {
        return 0;
    }

    @Override // unnamed.CoroutineContext
    public CoroutineContext minusKey(CoroutineContext.Key2<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override // unnamed.CoroutineContext
    public CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }

    public String toString() {
        return "EmptyCoroutineContext";
    }

    @Override // unnamed.CoroutineContext
    public <R> R fold(R initial, BinaryFunction<? super R, ? super CoroutineContext.Element2, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return initial;
    }
}
