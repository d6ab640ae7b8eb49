/*
 * Pairs a source sequence with a predicate; each iterator call builds a new FilteringIterator over
 * a new source iterator, so repeat passes work only if the source allows them.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class FilteringSequence<T> implements Sequence<T> {

    public final Sequence<T> sequence;

    public final Function1<T, Boolean> predicate;

    public FilteringSequence(Sequence<? extends T> sequence, Function1<? super T, Boolean> predicate) {
        this.sequence = (Sequence<T>) sequence;
        this.predicate = (Function1<T, Boolean>) predicate;
    }

    @Override
    public final Iterator<T> iterator() {
        return new FilteringIterator(this);
    }
}
