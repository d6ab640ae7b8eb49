/*
 * A Channel subclass that reports empty from both emptiness checks whatever its state; the
 * function passed in goes straight to the Channel constructor.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnboundedBuffer<E> extends Channel<E> {
    @Override
    public final boolean isAlwaysEmpty() {
        return true;
    }

    @Override
    public final boolean isCurrentlyEmpty() {
        return true;
    }

    public UnboundedBuffer(Function1<? super E, Unit> function1) {
        super(function1);
    }
}
