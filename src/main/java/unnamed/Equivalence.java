package unnamed;

import java.io.Serializable;

import javax.annotation.CheckForNull;

public abstract class Equivalence<T> {

    /**
     * Delegates to equals and hashCode. readResolve keeps one shared instance after
     * deserialization.
     */
    public static final class DefaultEquivalence extends Equivalence<Object> implements Serializable {
        public static final DefaultEquivalence INSTANCE = new DefaultEquivalence();
        private static final long serialVersionUID = 1;

        private Object readResolve() {
            return INSTANCE;
        }

        @Override
        public final boolean doEquivalent(Object obj, Object obj2) {
            return obj.equals(obj2);
        }

        @Override
        public final int doHash(Object obj) {
            return obj.hashCode();
        }
    }

    public static final class IdentityEquivalence extends Equivalence<Object> implements Serializable {
        public static final IdentityEquivalence INSTANCE = new IdentityEquivalence();
        private static final long serialVersionUID = 1;

        private Object readResolve() {
            return INSTANCE;
        }

        @Override
        public final boolean doEquivalent(Object obj, Object obj2) {
            // equivalent has already returned true for the same reference, so any call that
            // reaches here compares distinct objects and must be false.
            return false;
        }

        @Override
        public final int doHash(Object obj) {
            return System.identityHashCode(obj);
        }
    }

    public abstract boolean doEquivalent(T t, T t2);

    public abstract int doHash(T t);

    public final boolean equivalent(@CheckForNull T t, @CheckForNull T t2) {
        // Nulls and identical references are settled here. The do* methods therefore only ever see
        // two distinct non-null arguments.
        return t == t2 || (t != null && t2 != null && doEquivalent(t, t2));
    }
}
