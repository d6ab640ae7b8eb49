/*
 * Adapts a stored block into a flow: collecting passes the collector and continuation straight to
 * the block and reports back either suspension or completion.
 */
package unnamed;

import kotlinx.coroutines.flow.AbstractFlow;

public final class BlockFlow<T> extends AbstractFlow<T> {
    public final CollectorBlock<ValueCollector<? super T>, CoroutineContinuation<? super UnitValue>, Object> block;

    @Override
    public final Object b(GuardedCollector collector, ResumeContinuation continuation) {
        Object objL = this.block.invoke(collector, continuation);
        // The suspension marker is returned as is so the caller suspends; any other return value
        // becomes the unit result, so the block's own result is discarded.
        return objL == CoroutineState.COROUTINE_SUSPENDED ? objL : UnitValue.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public BlockFlow(CollectorBlock<? super ValueCollector<? super T>, ? super CoroutineContinuation<? super UnitValue>, ? extends Object> collectorBlock) {
        this.block = (CollectorBlock<ValueCollector<? super T>, CoroutineContinuation<? super UnitValue>, Object>) (CollectorBlock) collectorBlock;
    }
}
