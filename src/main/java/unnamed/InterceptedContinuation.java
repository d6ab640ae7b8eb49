/*
 * Base for coroutine continuations that keep their context and a cached intercepted continuation.
 * The one-argument constructor takes the context from completion and leaves it null when
 * completion is null. releaseIntercepted hands a cached continuation other than this one back to
 * the dispatcher found in the context, then marks the cache with Unset.INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class InterceptedContinuation extends BaseContinuation2 {
    public final CoroutineContext _context;
    public transient CoroutineContinuation<Object> intercepted;

    public InterceptedContinuation(CoroutineContinuation<Object> completion) {
        this(completion, completion != null ? completion.getContext() : null);
    }

    public InterceptedContinuation(CoroutineContinuation<Object> completion, CoroutineContext context) {
        super(completion);
        this._context = context;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext coroutineContext = this._context;
        Intrinsics.c(coroutineContext);
        return coroutineContext;
    }

    @Override
    public void releaseIntercepted() {
        CoroutineContinuation<Object> coroutineContinuation = this.intercepted;
        if (coroutineContinuation != null && coroutineContinuation != this) {
            CoroutineContext.Element element = getContext().get(CoroutineDispatcher2.Key.INSTANCE);
            Intrinsics.c(element);
            ((CoroutineDispatcher2) element).releaseInterceptedContinuation(coroutineContinuation);
        }
        this.intercepted = Unset.INSTANCE;
    }
}
