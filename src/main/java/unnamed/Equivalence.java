/*
 * Decides when two values count as equal and how to hash them. Subclasses supply the comparison
 * and hash for non-null values. equivalent() handles the reference and null cases itself and
 * delegates only when both arguments are non-null and distinct.
 */
package unnamed;

import java.io.Serializable;

import javax.annotation.CheckForNull;

public abstract class Equivalence<T> {

    public static final class DefaultEquivalence extends Equivalence<Object> implements Serializable {
        public static final DefaultEquivalence INSTANCE = new DefaultEquivalence();
        private static final long serialVersionUID = 1;

        /**
         * Returning the shared instance on deserialization keeps exactly one object per strategy.
         */
        private Object readResolve() {
            return INSTANCE;
        }

        @Override
        public final boolean doEquivalent(Object first, Object second) {
            // Reached only through equivalent() with both arguments non-null, so no null check is
            // needed here.
            return first.equals(second);
        }

        @Override
        public final int doHash(Object object) {
            return object.hashCode();
        }
    }

    public static final class IdentityEquivalence extends Equivalence<Object> implements Serializable {
        public static final IdentityEquivalence INSTANCE = new IdentityEquivalence();
        private static final long serialVersionUID = 1;

        private Object readResolve() {
            return INSTANCE;
        }

        @Override
        public final boolean doEquivalent(Object first, Object second) {
            // equivalent() has already returned true for the same reference, so distinct objects
            // are never equivalent under identity.
            return false;
        }

        @Override
        public final int doHash(Object object) {
            return System.identityHashCode(object);
        }
    }

    public abstract boolean doEquivalent(T first, T second);

    public abstract int doHash(T object);

    public final boolean equivalent(@CheckForNull T first, @CheckForNull T second) {
        // Example: (null, null) gives true from the reference check, and (null, x) gives false
        // without calling doEquivalent.
        return first == second || (first != null && second != null && doEquivalent(first, second));
    }
}
