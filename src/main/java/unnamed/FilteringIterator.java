/*
 * Iterates a FilteringSequence lazily, returning source elements in order until the first one that
 * fails the predicate; that element and everything after it are never returned. For example, the
 * source 2, 4, 5, 6 with an is-even predicate yields 2 and 4.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteringIterator implements Iterator, KMappedMarker {

    public final Iterator iterator;

    /**
     * -1 means not yet computed, 1 means nextItem holds a matching element, 0 means iteration has
     * ended.
     */
    public int nextState;

    public Object nextItem;

    public final FilteringSequence filteringSequence;

    public FilteringIterator(FilteringSequence filteringSequence) {
        this.filteringSequence = filteringSequence;
        this.iterator = filteringSequence.sequence.iterator();
        this.nextState = -1;
    }

    // Takes the next element if it matches the predicate; otherwise marks the end.
    public final void calcNext() {
        Iterator it = this.iterator;
        if (it.hasNext()) {
            Object next = it.next();
            if ((Boolean) this.filteringSequence.predicate.invoke(next)) {
                this.nextState = 1;
                this.nextItem = next;
                return;
            }
        }
        this.nextState = 0;
    }

    @Override
    public final boolean hasNext() {
        if (this.nextState == -1) {
            calcNext();
        }
        return this.nextState == 1;
    }

    @Override
    public final Object next() {
        if (this.nextState == -1) {
            calcNext();
        }
        if (this.nextState != 0) {
            Object obj = this.nextItem;
            this.nextItem = null;
            // Reset to -1 so the following hasNext or next pulls a fresh element.
            this.nextState = -1;
            return obj;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
