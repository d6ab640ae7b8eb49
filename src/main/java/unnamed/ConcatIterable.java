/*
 * Wraps one iterable through the superclass but iterates only the second one given, the tail.
 */
package unnamed;

import java.util.Iterator;

public final class ConcatIterable extends WrappedIterable<Object> {
    public final Iterable tail;

    public ConcatIterable(Iterable iterable, Iterable iterable2) {
        super(iterable);
        this.tail = iterable2;
    }

    @Override
    public final Iterator<Object> iterator() {
        return this.tail.iterator();
    }
}
