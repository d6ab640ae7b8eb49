/*
 * Delivers a single value to one observer in one of two ways. run pushes it with onNext followed
 * by onComplete. After fusion is granted, the consumer pulls it once with poll instead. The
 * AtomicInteger's own value is the state that both paths share. The compare-and-set in run allows
 * at most one delivery, and dispose or clear moves to the final state so nothing more is
 * delivered.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

// States: 0 initial, 1 fused, 2 emitting the value, 3 done.
public final class ScalarSubscription<T> extends AtomicInteger implements QueueDisposable<T>, Runnable {

    private static final long serialVersionUID = 3880992722410194083L;

    public final Observer<? super T> downstream;

    public final T value;

    public ScalarSubscription(Observer<? super T> downstream, T value) {
        this.downstream = downstream;
        this.value = value;
    }

    @Override
    public final void dispose() {
        set(3);
    }

    @Override
    public final void clear() {
        lazySet(3);
    }

    @Override
    public final T poll() throws Exception {
        // Only the fused state yields the value; the first poll moves to done, so a second poll
        // returns null.
        if (get() == 1) {
            lazySet(3);
            return value;
        }
        return null;
    }

    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final boolean isEmpty() {
        return get() != 1;
    }

    @Override
    public final int requestFusion(int mode) {
        // Fusion is granted as mode 1 only when mode 1 was asked for; otherwise none is granted.
        if ((mode & 1) != 0) {
            lazySet(1);
            return 1;
        }
        return 0;
    }

    @Override
    public final void run() {
        // The plain get skips the compare-and-set when the state is already fused, emitting or
        // done.
        if (get() == 0 && compareAndSet(0, 2)) {
            final Observer<? super T> observer = downstream;
            observer.onNext(value);
            // Checked again because onNext may dispose; in that case onComplete is skipped.
            if (get() == 2) {
                lazySet(3);
                observer.onComplete();
            }
        }
    }
}
