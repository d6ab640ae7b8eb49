/*
 * Emits the single value 0 after the given delay on the given scheduler and then completes. Each
 * subscription creates one TickTask that acts as both the observer's Disposable and the scheduled
 * Runnable. The task keeps the scheduler's handle in its atomic reference, so disposing the task
 * cancels a run that is still pending.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;

public final class DelayedTickObservable extends Observable<Long> {

    public final long delay;
    public final TimeUnit unit;
    public final Scheduler scheduler;

    public DelayedTickObservable(long delay, TimeUnit unit, Scheduler scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(Observer<? super Long> observer) {
        TickTask task = new TickTask(observer);
        // onSubscribe runs before scheduling, so the observer can dispose before the tick is
        // queued.
        observer.onSubscribe(task);
        long delay = this.delay;
        TimeUnit unit = this.unit;
        // Puts the scheduler's handle into the task's slot so that a dispose can reach the pending
        // run.
        DisposableHelper.trySet(task, this.scheduler.scheduleDirect(task, delay, unit));
    }

    public static final class TickTask extends AtomicReference<Disposable> implements Disposable, Runnable {
        private static final long serialVersionUID = -2809475196591179431L;
        public final Observer<? super Long> observer;

        public TickTask(Observer<? super Long> observer) {
            this.observer = observer;
        }

        public final boolean isDisposed() {
            return get() == DisposableHelper.DISPOSED;
        }

        @Override
        public final void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public final void run() {
            // A disposed task emits nothing and does not complete.
            if (!isDisposed()) {
                Observer<? super Long> observer = this.observer;
                observer.onNext(0L);
                // Swaps out the scheduler handle before onComplete. A dispose after completion
                // then acts on EmptyResource.INSTANCE, not on the finished scheduled run.
                lazySet(EmptyResource.INSTANCE);
                observer.onComplete();
            }
        }
    }
}
