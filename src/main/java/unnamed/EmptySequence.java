/*
 * Shared empty Kotlin sequence. It yields no elements, and sourceAt returns this same instance for
 * any index.
 */
package unnamed;

import java.util.Iterator;
import kotlin.collections.EmptyIterator;
import kotlin.sequences.Sequence;

public final class EmptySequence implements Sequence, IndexedProvider {
    public static final EmptySequence EMPTY = new EmptySequence();

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    @Override
    public final Sequence sourceAt(int i) {
        return EMPTY;
    }
}
