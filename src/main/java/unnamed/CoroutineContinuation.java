/*
 * Continuation contract that supplies its coroutine context and accepts a result to resume with.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineContinuation<T> {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
