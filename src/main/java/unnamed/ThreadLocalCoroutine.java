/*
 * Coroutine that forces UndispatchedFlag into its context. When the continuation's context has no
 * CoroutineDispatcher interceptor, it keeps a per-thread record of that context and its thread
 * state. afterResume first restores and drops that record. It then resumes the continuation with
 * the continuation's own thread context installed, and afterwards restores that context unless a
 * completion found for it had no record left to clear.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Coroutine that saves the thread-local state of its context in the threadLocalState field
 * and restores it when it resumes.
 */
public final class ThreadLocalCoroutine<T> extends ScopedCoroutine<T> {
    public final ThreadLocal<KeyValuePair<CoroutineContextSet, Object>> threadLocalState = new ThreadLocal<>();

    public ThreadLocalCoroutine(ContextContinuation uCont, CoroutineContextSet context) {
        // The flag is added only when absent, so the context never holds it twice.
        super(uCont, context.get(UndispatchedFlag.INSTANCE) == null ? context.plus(UndispatchedFlag.INSTANCE) : context);
        CoroutineContextSet continuationContext = uCont.context;
        // The state returned by updateThreadContext is restored at once, leaving the thread
        // unchanged, and is also stored so afterResume can restore it later.
        if (!(continuationContext.get(CoroutineDispatcher2.InterceptorKey.INSTANCE) instanceof CoroutineDispatcher)) {
            Object updatedState = ThreadContextUtil.updateThreadContext(context, null);
            ThreadContextUtil.restoreThreadContext(context, updatedState);
            this.threadLocalState.set(new KeyValuePair<>(context, updatedState));
        }
    }

    @Override
    public void afterResume(Object state) {
        KeyValuePair<CoroutineContextSet, Object> threadStateToRecover = this.threadLocalState.get();
        ThreadLocalCoroutine<?> newValue = null;
        if (threadStateToRecover != null) {
            ThreadContextUtil.restoreThreadContext(threadStateToRecover.key, threadStateToRecover.value);
            this.threadLocalState.set(null);
        }
        Object result = CompletionStates.toResult(state);
        CoroutineContinuation<T> continuation = this.continuation;
        CoroutineContext context = null;
        CoroutineContextSet resumeContext = continuation.getContext();
        Object oldValue = ThreadContextUtil.updateThreadContext(resumeContext, null);
        // When updateThreadContext returns NO_STATE, no completion is looked up and newValue stays
        // null, so the finally block always restores.
        if (oldValue != ThreadContextUtil.NO_STATE) {
            newValue = UndispatchedSupport.updateUndispatchedCompletion(continuation, resumeContext, oldValue);
        }
        try {
            continuation.resumeWith(result);
            UnitValue unit = UnitValue.INSTANCE;
        } finally {
            // The restore runs when no completion was found, or when that completion still held a
            // record, which clearThreadLocal drops.
            if (newValue == null || newValue.clearThreadLocal()) {
                ThreadContextUtil.restoreThreadContext(resumeContext, oldValue);
            }
        }
    }

    public final boolean clearThreadLocal() {
        // Reports whether a record existed and drops it, so a second call returns false.
        if (this.threadLocalState.get() == null) return false;
        this.threadLocalState.set(null);
        return true;
    }

}
