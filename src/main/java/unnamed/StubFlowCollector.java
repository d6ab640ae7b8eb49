package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class StubFlowCollector implements FlowCollector<Object> {
    @Override
    public final Object emit(Object value, CoroutineContinuation<? super Unit> completion) {
        // throw null raises a NullPointerException, so every emit call fails.
        throw null;
    }
}
