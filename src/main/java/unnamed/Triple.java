/*
 * Holder of three values of any types whose fields are final, compared by value so it can serve as
 * a map key or set element, and serializable when its values are.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

/**
 * Three values kept together; two triples are equal when all three values are.
 */
public final class Triple<A, B, C> implements Serializable {
    public final A first;
    public final B second;
    public final C third;

    public Triple(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Triple)) return false;
        Triple<?, ?, ?> other = (Triple<?, ?, ?>) o;
        // Objects.equals treats two nulls as equal, so (null, 1, null) equals another (null, 1,
        // null).
        return Objects.equals(first, other.first) && Objects.equals(second, other.second) && Objects.equals(third, other.third);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second, third);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ", " + third + ")";
    }
}
