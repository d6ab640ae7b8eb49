/*
 * A continuation base that only accepts EmptyCoroutineContext. The constructor rejects any other
 * context, and getContext always reports the empty one.
 */
package unnamed;

public abstract class RestrictedSuspendContinuation extends BaseContinuation2 {

    public RestrictedSuspendContinuation(CoroutineContinuation<Object> completion) {
        super(completion);
        // The check is by identity against the singleton. A null completion passes.
        if (completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    final public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

}
