/*
 * Zero-argument function object that, each time it is invoked, returns the captured array as a
 * List through Kotlin's asList.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Lambda;

public final class ArrayAsListLambda extends Lambda implements ZeroArgFunction {
    public final Object[] items;

    public ArrayAsListLambda(Object[] objArr) {
        super(0);
        this.items = objArr;
    }

    @Override
    public final Object invoke() {
        return ArraysKt.asList(this.items);
    }
}
