/*
 * Lazily mapped read-only view of a backing Set: each element goes through the transformer only as
 * the iterator reaches it, and nothing is copied. size, isEmpty and clear delegate to the set, so
 * clearing this view empties the source. contains and similar AbstractCollection methods iterate
 * and map every element, and add throws UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class TransformedCollection<F, T> extends AbstractCollection<T> {
    public final Transformer<? super F, ? extends T> function;
    public final Collection<F> source;

    public TransformedCollection(Set set, Transformer transformer) {
        Objects.requireNonNull(set);
        this.source = (Collection) set;
        Objects.requireNonNull(transformer);
        this.function = transformer;
    }

    @Override
    public final void clear() {
        this.source.clear();
    }

    @Override
    public final boolean isEmpty() {
        return this.source.isEmpty();
    }

    @Override
    public final Iterator<T> iterator() {
        // Each call wraps a fresh source iterator, so concurrent iterations are independent and
        // see later changes to the set.
        Iterator<F> iterator = this.source.iterator();
        Transformer<? super F, ? extends T> transformer = this.function;
        Objects.requireNonNull(transformer);
        return (Iterator<T>) new TransformingIterator(iterator, transformer);
    }

    @Override
    public final int size() {
        return this.source.size();
    }
}
