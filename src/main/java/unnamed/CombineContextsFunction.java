/*
 * Merges one element into an accumulated coroutine context, and is the step function that
 * ContextUtils.plus folds over an added context. Any element already held under the same key is
 * dropped first, so the new element replaces it. A dispatcher found under InterceptorKey is pulled
 * out and placed as a direct argument of the outermost CombinedContext.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CombineContextsFunction extends Lambda implements BinaryFunction {
    public static final CombineContextsFunction INSTANCE = new CombineContextsFunction();

    public CombineContextsFunction() {
        super(2);
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object first, Object second) {
        CoroutineContext coroutineContext = (CoroutineContext) first;
        CoroutineContext.Element2 element = (CoroutineContext.Element2) second;
        Intrinsics.checkNotNullParameter(coroutineContext, "acc");
        Intrinsics.checkNotNullParameter(element, "element");
        CoroutineContext coroutineContextMinusKey = coroutineContext.minusKey(element.getKey());
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        // If the element was the only content, it is returned alone, without a CombinedContext
        // wrapper.
        if (coroutineContextMinusKey == emptyCoroutineContext) {
            return element;
        }
        int typeId = CoroutineDispatcher2.typeId;
        CoroutineDispatcher2.InterceptorKey key = CoroutineDispatcher2.InterceptorKey.INSTANCE;
        CoroutineDispatcher2 coroutineDispatcher2 = (CoroutineDispatcher2) coroutineContextMinusKey.get(key);
        // When there is no dispatcher, the element is simply paired with whatever remains.
        if (coroutineDispatcher2 == null) {
            return new CombinedContext(element, coroutineContextMinusKey);
        }
        CoroutineContext coroutineContextMinusKey2 = coroutineContextMinusKey.minusKey(key);
        // Example: if acc holds dispatcher D and element A, adding B gives CombinedContext(D,
        // CombinedContext(B, A)); if acc holds only D, the result is CombinedContext(D, B).
        return coroutineContextMinusKey2 == emptyCoroutineContext ? new CombinedContext(coroutineDispatcher2, element) : new CombinedContext(coroutineDispatcher2, new CombinedContext(element, coroutineContextMinusKey2));
    }
}
