/*
 * Iterator that maps each element of a wrapped iterator through the abstract transform as it is
 * returned. hasNext and remove go straight to the wrapped iterator. It also implements the
 * desugared j$.util.Iterator. forEachRemaining accepts both j$ and java.util.function consumers,
 * and both go through the j$ default implementation.
 */
package unnamed;

import j$.util.Iterator$_CC;
import j$.util.function.Consumer;
import j$.util.function.Consumer$VivifiedWrapper;

import java.util.Iterator;

public abstract class TransformingIterator<F, T> implements Iterator<T>, j$.util.Iterator {
    public final Iterator<? extends F> delegate;

    public TransformingIterator(Iterator<? extends F> iterator) {
        // getClass on a null iterator throws NullPointerException here, at construction, rather
        // than on first use.
        iterator.getClass();
        this.delegate = iterator;
    }

    @Override
    public final void forEachRemaining(Consumer consumer) {
        Iterator$_CC.$default$forEachRemaining(this, consumer);
    }

    @Override
    public final void forEachRemaining(java.util.function.Consumer consumer) {
        Iterator$_CC.$default$forEachRemaining(this, Consumer$VivifiedWrapper.convert(consumer));
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public final T next() {
        return transform(this.delegate.next());
    }

    @Override // java.util.Iterator
    public final void remove() {
        this.delegate.remove();
    }

    public abstract T transform(F from);
}
