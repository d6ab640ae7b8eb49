/*
 * Wraps an iterator so that each element comes back paired with its zero-based position as an
 * IndexedEntry. hasNext and next forward to the wrapped iterator. Both forEachRemaining overloads
 * route through the desugared default, and removal is refused.
 */
package unnamed;

import j$.util.Iterator$_CC;
import j$.util.function.Consumer;
import j$.util.function.Consumer$VivifiedWrapper;

import java.util.Iterator;

public final class IndexingIterator<T> implements Iterator, KMappedMarker, j$.util.Iterator {
    public int index;
    public final Iterator<T> iterator;

    public IndexingIterator(Iterator<? extends T> it) {
        this.iterator = (Iterator<T>) it;
    }

    @Override
    public final void forEachRemaining(Consumer consumer) {
        Iterator$_CC.$default$forEachRemaining(this, consumer);
    }

    @Override
    public final void forEachRemaining(java.util.function.Consumer consumer) {
        Iterator$_CC.$default$forEachRemaining(this, Consumer$VivifiedWrapper.convert(consumer));
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        // The position is read and then advanced, so the first next() gives 0 and the second gives
        // 1.
        int i = this.index;
        this.index = i + 1;
        // The index wrapped around past Integer.MAX_VALUE.
        if (i < 0) {
            kotlin.collections.b.C();
            throw null;
        }
        // The counter has already advanced here, so if the inner next() throws, that position is
        // still used up.
        T next = this.iterator.next();
        return new IndexedEntry<>(i, next);
    }

    @Override
    public final void remove() {
        // This always throws, whatever the wrapped iterator supports.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
