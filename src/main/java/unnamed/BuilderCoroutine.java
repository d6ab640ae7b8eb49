/*
 * Holds the state of a suspendable block that runs against a receiver: the block itself, the
 * current receiver, the continuation to resume next and the latest result. It starts as its own
 * completion with the result set to the undefined marker. suspendWith swaps in a new receiver and
 * continuation and reports suspension, while resumeWith stores the outcome and clears the
 * continuation, so completion is null once a result has arrived.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BuilderCoroutine<T, R> extends BaseContinuation<T, R> implements CoroutineContinuation<R>{
    public final SuspendBlock<? super BaseContinuation<?, ?>, Object, ? super CoroutineContinuation<Object>, ? extends Object> block;
    public Object receiver;
    public CoroutineContinuation<Object> completion;
    public Object result;

    public BuilderCoroutine(SuspendBlock block, Unit receiver) {
        super();
        Intrinsics.checkNotNullParameter(block, "block");
        this.block = block;
        this.receiver = receiver;
        // The coroutine starts as its own completion; completion changes only in suspendWith and
        // resumeWith.
        CoroutineContinuation<Object> continuation = (CoroutineContinuation) this;
        this.completion = continuation;
        this.result = ResultPlaceholder.UNDEFINED;
    }

    @Override
    public CoroutineContext getContext() {
        // The context carries no elements, so nothing here picks a dispatcher or other context
        // data.
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object obj) {
        this.completion = null;
        this.result = obj;
    }

    @Override
    public CoroutineState suspendWith(Unit unit, CompletionContinuation continuation) {
        this.completion = continuation;
        this.receiver = unit;
        return CoroutineState.COROUTINE_SUSPENDED;
    }
}
