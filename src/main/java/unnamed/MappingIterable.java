/*
 * Lazy mapped view of a Sequence. Each call to iterator() takes a fresh source iterator and
 * applies the mapper to one element per next(), so mapping runs again on every traversal and
 * nothing is cached. Iterators are read-only. Both forEachRemaining overloads, one for the
 * desugared j$ consumer type and one for the java.util type, fall back to the default loop over
 * hasNext and next.
 */
package unnamed;

import j$.util.Iterator$_CC;
import j$.util.function.Consumer;
import j$.util.function.Consumer$VivifiedWrapper;

import java.util.Iterator;

public final class MappingIterable<T, R> implements Sequence<R> {

    public final Sequence<T> source;
    public final Transformer<T, R> mapper;

    public MappingIterable(Sequence<? extends T> source, Transformer<? super T, ? extends R> mapper) {
        // The casts drop the wildcards. The source is only read from and the mapper's results are
        // only returned, so the element types stay consistent.
        this.source = (Sequence<T>) source;
        this.mapper = (Transformer<T, R>) mapper;
    }

    @Override
    public final Iterator<R> iterator() {
        final class MappingIterator implements Iterator<R>, MappedMarker, j$.util.Iterator {

            /**
             * Initialised when the MappingIterator is built, so each iterator() call gets its own
             * independent source iterator.
             */
            public final Iterator<T> iterator = source.iterator();

            @Override
            public final boolean hasNext() {
                // The mapper is not called here, so the mapped sequence has exactly as many
                // elements as the source.
                return this.iterator.hasNext();
            }

            @Override
            public final R next() {
                // Each next() consumes one source element and runs the mapper once. Exceptions
                // from the source or the mapper reach the caller unchanged.
                return mapper.invoke(this.iterator.next());
            }

            @Override
            public final void forEachRemaining(Consumer consumer) {
                Iterator$_CC.$default$forEachRemaining(this, consumer);
            }

            @Override
            public final void forEachRemaining(java.util.function.Consumer consumer) {
                // The java.util consumer is first converted to the j$ type so that one shared
                // default loop serves both overloads.
                Iterator$_CC.$default$forEachRemaining(this, Consumer$VivifiedWrapper.convert(consumer));
            }

            @Override
            public final void remove() {
                // Removal always throws, so the source cannot be changed through this view.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new MappingIterator();
    }
}
