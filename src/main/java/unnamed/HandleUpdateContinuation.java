/*
 * Keeps the state of a suspended handleUpdate call on a SingleProcessDataStore so that the call
 * can resume. label tracks the point to resume at, and result holds the value it resumes with.
 */
package unnamed;

@ContinuationMetadata(c = "androidx.datastore.core.SingleProcessDataStore", f = "SingleProcessDataStore.kt", l = { 276, 281, 284 }, m = "handleUpdate")
public final class HandleUpdateContinuation extends BaseContinuation
{
    public Object L$0;
    public SingleProcessDataStore L$1;
    public int label;
    public PendingUpdate L$2;
    public final SingleProcessDataStore<Object> owner;
    public Object result;

    public HandleUpdateContinuation(final SingleProcessDataStore<Object> owner, final CoroutineContinuation<? super HandleUpdateContinuation> coroutineContinuation) {
        super(coroutineContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks this as a resumed call, and handleUpdate runs again with this same
        // object.
        this.label |= Integer.MIN_VALUE;
        return SingleProcessDataStore.handleUpdate(this.owner, null, this);
    }
}
