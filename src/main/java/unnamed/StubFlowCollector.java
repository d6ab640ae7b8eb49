/*
 * A flow collector whose emit throws a NullPointerException for any value, so collecting with it
 * fails on the first emitted value.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class StubFlowCollector implements FlowCollector<Object> {
    @Override
    public final Object emit(Object value, Continuation<? super Unit> completion) {
        throw null;
    }
}
