/*
 * Stand-in for org.shadow.apache.commons.lang3.tuple.Pair, a relocated copy of commons-lang3 that a
 * vendor SDK bundles and no registry serves. It hands on to the served commons-lang3's Pair; of()
 * makes an immutable one under this name.
 */
package org.shadow.apache.commons.lang3.tuple;

public abstract class Pair<L, R> extends org.apache.commons.lang3.tuple.Pair<L, R> {
    private static final long serialVersionUID = 1L;

    public static <L, R> Pair<L, R> of(final L left, final R right) {
        return new Pair<L, R>() {
            private static final long serialVersionUID = 1L;

            @Override
            public L getLeft() {
                return left;
            }

            @Override
            public R getRight() {
                return right;
            }

            @Override
            public R setValue(R value) {
                throw new UnsupportedOperationException();
            }
        };
    }
}
