/*
 * Wraps an iterator so that each element comes out as a ValuePair holding the element and the
 * mapper's result for it.
 */
package unnamed;

import java.util.Iterator;

public final class PairingIterator extends TransformingIterator {
    public final Transformer mapper;

    public PairingIterator(Iterator fromIterator, Transformer mapper2) {
        super(fromIterator);
        this.mapper = mapper2;
    }

    @Override
    public final Object transform(Object from) {
        return new ValuePair<>(from, this.mapper.apply(from));
    }
}
