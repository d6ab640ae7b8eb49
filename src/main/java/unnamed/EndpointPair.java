/*
 * Represents the two endpoint nodes of a graph edge, with an ordered variant and an unordered
 * variant. Both variants share the null-checked node fields and an iterator that yields nodeU and
 * then nodeV. They differ in equality, hashing, text form and in whether source and target are
 * allowed.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

import javax.annotation.CheckForNull;

public abstract class EndpointPair<N> implements Iterable<N> {
    public final N nodeU;
    public final N nodeV;

    /**
     * Both nodes are required: a null node throws NullPointerException here, so the subclasses can
     * dereference the nodes without null checks.
     */
    public EndpointPair(Object nodeU, Object nodeV) {
        this.nodeU = (N) Objects.requireNonNull(nodeU);
        this.nodeV = (N) Objects.requireNonNull(nodeV);
    }

    /**
     * Always throws NullPointerException, so no pair can be built through this constructor.
     */
    public EndpointPair() {
        throw null;
    }

    public abstract boolean isOrdered();

    public abstract N source();

    public abstract N target();

    @Override
    public final ArrayIterators.ArrayIterator iterator() {
        Object[] nodes = {this.nodeU, this.nodeV};
        IndexChecks.checkPositionIndexes(0, 2, 2);
        IndexChecks.checkPositionIndex(0, 2);
        return new ArrayIterators.ArrayIterator<>(nodes, 2);
    }

    /**
     * Unordered pair: node order is ignored, and source or target access is rejected.
     */
    public static final class b<N> extends EndpointPair<N> {
        public b(Object nodeU, Object nodeV) {
            super(nodeU, nodeV);
        }

        @Override
        public final boolean isOrdered() {
            return false;
        }

        @Override
        public final N source() {
            throw new UnsupportedOperationException("Cannot call source()/target() on a EndpointPair from an undirected graph. Consider calling adjacentNode(node) if you already have a node, or nodeU()/nodeV() if you don't.");
        }

        @Override
        public final N target() {
            throw new UnsupportedOperationException("Cannot call source()/target() on a EndpointPair from an undirected graph. Consider calling adjacentNode(node) if you already have a node, or nodeU()/nodeV() if you don't.");
        }

        /**
         * The hash is the sum of the two node hashes, so it is the same whichever node comes
         * first, as equals requires.
         */
        public final int hashCode() {
            return this.nodeU.hashCode() + this.nodeV.hashCode();
        }

        /**
         * Only matches another unordered pair, never an ordered one. It matches in either node
         * order, so [A, B] equals [B, A].
         */
        public final boolean equals(@CheckForNull Object other) {
            if (other == this) {
                return true;
            }

            if (other instanceof EndpointPair) {
                EndpointPair<?> otherEndpointPair = (EndpointPair)other;

                if (this.isOrdered() == otherEndpointPair.isOrdered()) {
                    if (this.nodeU.equals(otherEndpointPair.nodeU)) {
                        return this.nodeV.equals(otherEndpointPair.nodeV);
                    }
                    // This branch runs when nodeU differs, and checks whether the nodes are
                    // swapped.
                    return this.nodeU.equals(otherEndpointPair.nodeV) && this.nodeV.equals(otherEndpointPair.nodeU);
                }
            }

            return false;
        }

        public final String toString() {
            String nodeUString = String.valueOf(this.nodeU);
            String nodeVString = String.valueOf(this.nodeV);
            // The capacity adds 4 for the bracket, comma-and-space and closing bracket characters.
            // For example, nodes "a" and "b" give "[a, b]", which is 6 characters.
            return (new StringBuilder(4 + nodeUString.length() + nodeVString.length())).append("[").append(nodeUString).append(", ").append(nodeVString).append("]").toString();
        }
    }

    /**
     * Ordered pair: nodeU is the source and nodeV is the target.
     */
    public static final class a_2<N> extends EndpointPair<N> {
        public a_2(Object nodeU, Object nodeV) {
            super(nodeU, nodeV);
        }

        @Override
        public final boolean isOrdered() {
            return true;
        }

        @Override
        public final N source() {
            return this.nodeU;
        }

        @Override
        public final N target() {
            return this.nodeV;
        }

        /**
         * The hash depends on order, so A->B and B->A usually hash differently.
         */
        public final int hashCode() {
            return Arrays.hashCode(new Object[]{this.nodeU, this.nodeV});
        }

        public final boolean equals(@CheckForNull Object other) {
            if (other == this) {
                return true;
            } else {
                if (other instanceof EndpointPair) {
                    EndpointPair<?> otherEndpointPair = (EndpointPair)other;
                    // Only matches another ordered pair with the same source and the same target.
                    // A->B never equals B->A.
                    if (this.isOrdered() == otherEndpointPair.isOrdered()) {
                        return this.nodeU.equals(otherEndpointPair.source()) && this.nodeV.equals(otherEndpointPair.target());
                    }
                }

                return false;
            }
        }

        public final String toString() {
            String nodeUString = String.valueOf(this.nodeU);
            String nodeVString = String.valueOf(this.nodeV);
            // The capacity adds 6 for "<", " -> " and ">". For example, "a" and "b" give "<a ->
            // b>", which is 8 characters.
            return (new StringBuilder(6 + nodeUString.length() + nodeVString.length())).append("<").append(nodeUString).append(" -> ").append(nodeVString).append(">").toString();
        }
    }
}
