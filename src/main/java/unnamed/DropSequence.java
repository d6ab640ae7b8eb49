/*
 * Lazy sequence that yields the elements of a wrapped sequence after its first count elements.
 * Building it does no work. Each iteration creates a DropIterator over a fresh iterator of the
 * wrapped sequence, and that iterator discards the skipped elements only when hasNext or next is
 * first called. sourceAt turns a further drop into a single DropSequence over the original source
 * by adding the two counts.
 */
package unnamed;

import j$.util.Iterator$_CC;
import j$.util.function.Consumer;
import j$.util.function.Consumer$VivifiedWrapper;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

public final class DropSequence<T> implements Sequence<T>, IndexedProvider<T> {
    public final Sequence<T> sequence;
    public final int count;

    public DropSequence(Sequence<? extends T> sequence2, int i) {
        Intrinsics.checkNotNullParameter(sequence2, "sequence");
        this.sequence = (Sequence<T>) sequence2;
        this.count = i;
        // Zero is accepted and gives every element. A negative count is rejected here, so the
        // iterator's skip loop can rely on count being non-negative.
        boolean z2 = false;
        if (i >= 0) {
            z2 = true;
        }
        if (!z2) {
            // For example, a count of -1 gives the message "count must be non-negative, but was
            // -1."
            throw new IllegalArgumentException(("count must be non-negative, but was " + i + '.').toString());
        }
    }

    @Override // unnamed.IndexedProvider
    public Sequence<T> sourceAt(int i) {
        // With a non-negative i, the sum can only turn negative through int overflow. For example,
        // count Integer.MAX_VALUE plus 1 wraps to a negative number. In that case the drops are
        // nested, with this sequence wrapped in another, instead of building one with a negative
        // count that the constructor would reject.
        int i2 = this.count + i;
        return i2 < 0 ? new DropSequence(this, i) : new DropSequence(this.sequence, i2);
    }

    @Override
    public Iterator<T> iterator() {
        return new DropIterator<>(this);
    }

    // Skips the first `count` elements lazily, on the first hasNext() or next() call.
    private static final class DropIterator<T> implements Iterator<T>, KMappedMarker, j$.util.Iterator {
        private final Iterator<T> iterator;
        /**
         * Number of source elements still to discard. It only goes down, and it stays at zero once
         * reached.
         */
        private int left;

        @Override
        public void forEachRemaining(Consumer consumer) {
            Iterator$_CC.$default$forEachRemaining(this, consumer);
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public void forEachRemaining(java.util.function.Consumer consumer) {
            // Converts the java.util.function Consumer to the j$ form and delegates to the other
            // overload.
            forEachRemaining(Consumer$VivifiedWrapper.convert(consumer));
        }

        DropIterator(DropSequence<T> dropSequence) {
            this.iterator = dropSequence.sequence.iterator();
            this.left = dropSequence.count;
        }

        @Override
        public boolean hasNext() {
            // The loop also stops when the source runs out, so a count larger than the source
            // gives an empty result rather than an error.
            while (this.left > 0 && this.iterator.hasNext()) {
                this.iterator.next();
                this.left--;
            }
            return this.iterator.hasNext();
        }

        @Override
        public T next() {
            // The same skip runs here, so calling next without hasNext first still skips the
            // leading elements.
            while (this.left > 0 && this.iterator.hasNext()) {
                this.iterator.next();
                this.left--;
            }
            // Once the source is exhausted, this throws whatever the source iterator's next
            // throws.
            return this.iterator.next();
        }
    }
}
