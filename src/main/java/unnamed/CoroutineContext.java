/*
 * Defines a context as a set of elements indexed by key, where each Element2 is itself a context
 * that holds only itself. ElementUtils gives the single-element forms of get and minusKey, which
 * match by key equality. ContextUtils.plus merges two contexts by folding the added one's elements
 * onto the base with CombineContextsFunction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public interface CoroutineContext {

    public interface Key2<E extends Element2> {
    }

    public interface Element2 extends CoroutineContext {

        public final class ElementUtils {
            public static <E extends Element2> E get(Element2 element, Key2<E> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                // Keys are compared with equals, and a mismatch gives null rather than an
                // exception.
                if (Intrinsics.areEqual(element.getKey(), key)) {
                    return (E) element;
                }
                return null;
            }

            public static CoroutineContext minusKey(Element2 element, Key2<?> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                return Intrinsics.areEqual(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
            }
        }

        @Override
        <E extends Element2> E get(Key2<E> key);

        Key2<?> getKey();
    }

    public final class ContextUtils {
        public static CoroutineContext plus(CoroutineContext base, CoroutineContext context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Adding the empty context returns base itself; otherwise each element of context
            // lands on base and replaces any element already held there under its key.
            return context != EmptyCoroutineContext.INSTANCE ? (CoroutineContext) context.fold(base, CombineContextsFunction.INSTANCE) : base;
        }
    }

    <E extends Element2> E get(Key2<E> key);

    CoroutineContext plus(CoroutineContext context);

    <R> R fold(R initial, BinaryFunction<? super R, ? super Element2, ? extends R> operation);

    CoroutineContext minusKey(Key2<?> key);
}
