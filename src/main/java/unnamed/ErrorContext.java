/*
 * Pairs a throwable with a coroutine context and forwards get, fold, plus and minusKey to that
 * context. plus and minusKey return the wrapped context's own result, so the throwable does not
 * carry into the new context.
 */
package unnamed;

public final class ErrorContext implements CoroutineContext {
    public final Throwable cause;
    public final CoroutineContext context;

    @Override
    public <E extends Element2> E get(Key2<E> key) {
        return this.context.get(key);
    }

    @Override
    public  <R> R fold(R initial, BinaryFunction<? super R, ? super Element2, ? extends R> operation) {
        return this.context.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return this.context.plus(context);
    }

    @Override
    public CoroutineContext minusKey(Key2<?> key) {
        return this.context.minusKey(key);
    }

    public ErrorContext(CoroutineContext context, Throwable cause) {
        this.cause = cause;
        this.context = context;
    }
}
