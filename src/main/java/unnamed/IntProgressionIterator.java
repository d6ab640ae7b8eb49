package unnamed;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

/**
 * An iterator over a progression of {@code int} values.
 * {@code step} is the number by which the value is incremented on each step.
 */
public final class IntProgressionIterator extends IntIterator {
    public final int step;
    public final int finalElement;
    public boolean hasNext;
    public int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        // Empty when the step points away from last. For example, first 5, last 1 and step 1 yield
        // nothing.
        this.hasNext = step > 0 ? first <= last : first >= last;
        // When empty, next equals finalElement, so the first nextInt throws.
        this.next = hasNext ? first : finalElement;
    }

    @Override
    public final boolean hasNext() {
        return hasNext;
    }

    @Override
    public final int nextInt() {
        int value = next;
        // Iteration ends by exact equality, so last must be reachable from first in whole steps.
        // For example, 1, 4, 7 for first 1, last 7, step 3.
        if (value == finalElement) {
            if (!hasNext) throw new NoSuchElementException();
            hasNext = false;
        }
        else {
            next += step;
        }
        return value;
    }
}
