/*
 * Holds a fixed closed range of two Doubles with cached hash and text forms. The constructor takes
 * the ends in either order and orders them by natural comparison, so lower never exceeds upper.
 * Equality compares both ends.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;

public final class CoordinateRange<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    public static enum NaturalOrdering implements Comparator<Object> {
        INSTANCE;

        private NaturalOrdering() {
        }

        /**
         * Casts the left operand to Comparable, so an argument that is not Comparable throws
         * ClassCastException.
         */
        @SuppressWarnings("unchecked")
        @Override
        public int compare(final Object left, final Object right) {
            return ((Comparable<Object>) left).compareTo(right);
        }
    }

    public final T lower;

    public final T upper;
    public final Comparator<T> comparator;
    public transient String cachedString;
    public transient int cachedHash;

    @SuppressWarnings("unchecked")
    public CoordinateRange(final Double element1, final Double element2) {
        if (element1 == null || element2 == null) {
            throw new IllegalArgumentException("Elements in a range must not be null: element1=" + element1 + ", element2=" + element2);
        }
        this.comparator = (Comparator<T>) NaturalOrdering.INSTANCE;
        // A result below 1 means element1 is less than or equal to element2. For example, (5.0,
        // 2.0) compares as 1, so lower becomes 2.0 and upper becomes 5.0.
        if (comparator.compare((T) element1, (T) element2) < 1) {
            this.lower = (T) element1;
            this.upper = (T) element2;
        } else {
            this.lower = (T) element2;
            this.upper = (T) element1;
        }
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (obj == null || obj.getClass() != this.getClass()) {
            return false;
        } else {
            final CoordinateRange<?> other = (CoordinateRange<?>) obj;
            // Double.equals treats NaN as equal to itself and treats 0.0 and -0.0 as different.
            return lower.equals(other.lower) && upper.equals(other.upper);
        }
    }

    @Override
    public int hashCode() {
        int result = cachedHash;
        // Zero marks an empty cache, so a hash that works out to 0 is recomputed on every call.
        // The transient caches start empty again after deserialization.
        if (result == 0) {
            result = 17;
            // A Class hash code is an identity hash, so the result can differ between processes.
            result = 37 * result + getClass().hashCode();
            result = 37 * result + lower.hashCode();
            result = 37 * result + upper.hashCode();
            cachedHash = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // For example, lower 2.0 and upper 5.0 render as [2.0..5.0].
        String result = cachedString;
        if (result == null) {
            final StringBuilder sb = new StringBuilder(32);
            sb.append('[');
            sb.append(lower);
            sb.append("..");
            sb.append(upper);
            sb.append(']');
            result = sb.toString();
            cachedString = result;
        }
        return result;
    }
}
