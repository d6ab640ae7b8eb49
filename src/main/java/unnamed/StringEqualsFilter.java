/*
 * Kotlin one-argument function that returns true when its argument equals the expected string. The
 * check is null-safe, so two nulls count as equal; a non-String argument fails the cast.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StringEqualsFilter extends Lambda implements Function1 {
    public final String expected;

    @Override
    public final Object invoke(Object value) {
        return Intrinsics.areEqual((String) value, this.expected);
    }

    public StringEqualsFilter(final String expected){
        super(1);
        this.expected=expected;
    }
}
