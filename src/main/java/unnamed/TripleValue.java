/*
 * Triple whose left, middle and right values sit in final fields that the three getters return.
 * The constructor takes an Object and two Integers and casts them to L, M and R.
 */
package unnamed;

import org.shadow.apache.commons.lang3.tuple.Triple;

public final class TripleValue<L, M, R> extends Triple<L, M, R> {
    private static final long serialVersionUID = 1L;

    public final L left;
    public final M middle;
    public final R right;

    @Override
    public final L getLeft() {
        return this.left;
    }

    @Override
    public final M getMiddle() {
        return this.middle;
    }

    @Override
    public final R getRight() {
        return this.right;
    }

    /**
     * The casts are unchecked under erasure, so a mismatch with L, M or R shows up only where a
     * getter's result is used.
     */
    public TripleValue(Object left, Integer middle, Integer right) {
        this.left = (L) left;
        this.middle = (M) middle;
        this.right = (R) right;
    }

}
