/*
 * Shared continuation with the empty coroutine context whose resumeWith ignores every result,
 * failures included.
 */
package unnamed;

public final class EmptyContinuation implements CoroutineContinuation<Object> {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object obj) {
    }
}
