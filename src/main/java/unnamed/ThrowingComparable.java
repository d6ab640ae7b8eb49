/*
 * Every instance compares equal to any other instance, and also to null. An argument of any other
 * type throws ClassCastException, and toString always throws NullPointerException.
 */
package unnamed;

import java.util.logging.Logger;

public final class ThrowingComparable implements java.lang.Comparable{
    private static final Logger logger=Logger.getLogger(ThrowingComparable.class.getCanonicalName());

        @java.lang.Override
    public final int compareTo(java.lang.Object r) {
        ThrowingComparable other=(ThrowingComparable)r;

        // All instances compare as equal.
        return 0;
    }

    @Override
    public final strictfp java.lang.String toString() {
        throw null;
    }

}
