/*
 * A read-only ListIterator over positions 0 to size, where subclasses supply only get(index). A
 * cursor sits between elements, moving forward on next and back on previous; add and set always
 * throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public abstract class IndexedListIterator<E> extends ReadOnlyIterator<E> implements ListIterator<E> {

    public final int size;
    /**
     * next returns get(position) and previous returns get(position - 1).
     */
    public int position;

    public IndexedListIterator(int size, int position) {
        Exceptions.checkPositionIndex(position, size);
        this.size = size;
        this.position = position;
    }

    public abstract E get(int index);

    @Override // java.util.Iterator, java.util.ListIterator
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override // java.util.Iterator, java.util.ListIterator
    public final E next() {
        if (hasNext()) {
            int index = this.position;
            this.position = index + 1;
            return get(index);
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.position;
    }

    @Override // java.util.ListIterator
    public final E previous() {
        if (hasPrevious()) {
            int index = this.position - 1;
            this.position = index;
            return get(index);
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.position - 1;
    }

    @Deprecated
    public final void addUnsupported(E e) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    public final void add(E e) {
        // addUnsupported always throws, so the throw null below is never reached; set works the
        // same way.
        addUnsupported(e);
        throw null;
    }

    @Deprecated
    public final void setUnsupported(E e) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    public final void set(E e) {
        setUnsupported(e);
        throw null;
    }
}
