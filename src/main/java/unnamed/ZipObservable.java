/*
 * Combines observable sources by position. Each source fills its own bounded queue. Whenever every
 * source has an item, one item from each is passed as an array to the zipper, and the result goes
 * downstream. subscribeActual gathers the sources into an array and hands them to a
 * ZipCoordinator, which subscribes one ZipInnerObserver per source. Inner observers only enqueue
 * items or mark termination; all emission happens in the coordinator's drain loop. The
 * coordinator's own integer value counts drain requests, so only one thread drains at a time.
 */
package unnamed;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;

public final class ZipObservable<T, R> extends Observable<R> {

    public final ObservableSource<? extends T>[] sources;

    public final Iterable<? extends ObservableSource<? extends T>> sourcesIterable;

    public final ResponseMapper<? super Object[], ? extends R> zipper;

    public final int bufferSize;

    public final boolean delayError;

    /**
     * The only constructor leaves sources null and delayError false. Subscription therefore always
     * copies the iterable, and a source error ends the stream as soon as drain sees it.
     */
    public ZipObservable(ArrayList sources, ResultDispatcher zipper, int bufferSize) {
        this.sources = null;
        this.sourcesIterable = sources;
        this.zipper = zipper;
        this.bufferSize = bufferSize;
        this.delayError = false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void subscribeActual(Observer<? super R> observer) {

        ObservableSource<? extends T>[] sources = this.sources;

        int count = 0;
        if (sources == null) {
            // The array starts with eight slots and grows by a quarter when full, for example 8,
            // then 10, 12 and 15, so count ends as the number of sources.
            sources = new ObservableSource[8];
            for (ObservableSource<? extends T> p : sourcesIterable) {
                if (count == sources.length) {
                    ObservableSource<? extends T>[] grown = new ObservableSource[count + (count >> 2)];
                    System.arraycopy(sources, 0, grown, 0, count);
                    sources = grown;
                }
                sources[count++] = p;
            }
        } else {
            count = sources.length;
        }

        // With no sources, the observer completes at once and no coordinator is created.
        if (count == 0) {
            EmptyResource.complete(observer);
            return;
        }
        ZipCoordinator<T, R> coordinator = new ZipCoordinator<T, R>(observer, zipper, count, delayError);
        coordinator.subscribe(sources, bufferSize);
    }

    /**
     * The inherited integer counts pending drain requests; only the caller that raises it from
     * zero runs the loop.
     */
    public static final class ZipCoordinator<T, R> extends AtomicInteger implements Disposable {
        private static final long serialVersionUID = 2983708048395377667L;

        public final Observer<? super R> downstream;
        public final ZipInnerObserver<T, R>[] subscribers;
        public final ResponseMapper<? super Object[], ? extends R> zipper;
        /**
         * Holds one pending item per source for the current row; a null slot means that source
         * still owes an item.
         */
        public final T[] values;
        public final boolean delayError;

        public volatile boolean cancelled;

        @SuppressWarnings("unchecked")
        public ZipCoordinator(Observer<? super R> actual, ResponseMapper<? super Object[], ? extends R> zipper,
                                int count, boolean delayError) {
            this.downstream = actual;
            this.zipper = zipper;
            this.subscribers = new ZipInnerObserver[count];
            this.values = (T[])new Object[count];
            this.delayError = delayError;
        }

        public void subscribe(ObservableSource<? extends T>[] sources, int bufferSize) {
            ZipInnerObserver<T, R>[] s = subscribers;
            int len = s.length;
            for (int i = 0; i < len; i++) {
                // All inner observers exist before the downstream receives the disposable, so a
                // dispose during onSubscribe walks a full array.
                s[i] = new ZipInnerObserver<T, R>(this, bufferSize);
            }
            // this makes sure the contents of the subscribers array is visible
            lazySet(0);
            downstream.onSubscribe(this);
            // Sources are subscribed in order, and the loop stops once the downstream has
            // disposed.
            for (int i = 0; i < len; i++) {
                if (cancelled) {
                    return;
                }
                sources[i].subscribe(s[i]);
            }
        }

        public void cancelAll() {
            // Clears every queue first, then disposes every upstream.
            for (ZipInnerObserver<T, R> zipObserver : subscribers) {
                zipObserver.queue.clear();
            }
            for (ZipInnerObserver<T, R> zipObserver : subscribers) {
                DisposableHelper.dispose(zipObserver.upstream);
            }
        }

        public void drain() {
            // Reentrant or concurrent callers only raise the counter and return; the thread
            // already draining loops again to cover their work.
            if (getAndIncrement() != 0) {
                return;
            }

            ZipInnerObserver<T, R>[] zs = subscribers;
            Observer<? super R> observer = downstream;
            T[] localValues = values;
            boolean delayError = this.delayError;

            // missing is the number of drain requests this pass accounts for; it starts at one for
            // this caller's own increment.
            int missing = 1;
            for (;;) {

                int i = 0;
                int notReady = 0;

                for (ZipInnerObserver<T, R> z : zs) {
                    // Only empty slots poll their queue; filled slots keep their item until a
                    // whole row has been sent.
                    if (localValues[i] == null) {
                        boolean isD = z.done;
                        Object v = (Object)z.queue.poll();

                        boolean sourceEmpty = v == null;
                        if (checkTerminated(isD, sourceEmpty, observer, delayError, z)) {
                            return;
                        }
                        if (!sourceEmpty) {
                            localValues[i] = (T)v;
                        } else {
                            notReady++;
                        }
                    } else {
                        // Even with its slot filled, a finished source that holds an error fails
                        // the stream at once when errors are not delayed.
                        if (z.done && !delayError) {
                            Throwable ex = z.error;
                            if (ex != null) {
                                cancelAll();
                                observer.onError(ex);
                                return;
                            }
                        }
                    }
                    i++;
                }

                // When any slot is still empty, no row can be built. The pass subtracts the
                // requests it handled and exits only if none arrived meanwhile. For example, if
                // missing is 1 and two drain calls arrive during the pass, the counter becomes 3,
                // then 2, and the loop runs again with missing 2.
                if (notReady != 0) {
                    missing = addAndGet(-missing);
                    if (missing == 0) {
                        break;
                    }
                    continue;
                }

                R v;

                try {
                    // The zipper receives a copy of the row, so the slots can be cleared and
                    // refilled while it keeps its own array.
                    v = zipper.apply(localValues.clone());
                    ValueChecks.requireNonNull(v, "The zipper returned a null value");
                } catch (Throwable ex) {
                    // Fatal errors are rethrown. Any other failure, including a null zipper
                    // result, cancels all sources and is sent as onError.
                    Exceptions.throwIfFatal(ex);
                    cancelAll();
                    observer.onError(ex);
                    return;
                }

                observer.onNext(v);

                // Clearing the row makes every slot poll its queue again for the next combination.
                Arrays.fill(localValues, null);
            }

        }

        /**
         * Returns true once the stream has been cancelled or ended, which makes drain return.
         */
        boolean checkTerminated(boolean done, boolean empty, Observer<? super R> observer, boolean delayErrors,
                                ZipInnerObserver<?, ?> source) {
            if (cancelled) {
                cancelAll();
                return true;
            }

            // With errors not delayed, a finished source ends the stream if it holds an error, or
            // if its queue is empty, since no further row can be completed. A finished source that
            // still has queued items keeps the stream going.
            if (done) {
                if (delayErrors) {
                    if (empty) {
                        Throwable e = source.error;
                        cancelAll();

                        if (e != null) {
                            observer.onError(e);
                        } else {
                            observer.onComplete();
                        }
                        return true;
                    }
                } else {
                    Throwable e = source.error;
                    if (e != null) {
                        cancelAll();
                        observer.onError(e);
                        return true;
                    }
                    else if (empty) {
                        cancelAll();
                        observer.onComplete();
                        return true;
                    }
                }
            }

            return false;
        }

        /**
         * Disposes all upstreams, but clears the queues only when no drain is running. The
         * increment also leaves the counter nonzero, so drain calls arriving afterwards return at
         * once.
         */
        @Override
        public void dispose() {
            if (!cancelled) {
                cancelled = true;
                for (ZipInnerObserver<T, R> inner : subscribers) {
                    DisposableHelper.dispose(inner.upstream);
                }
                if (getAndIncrement() == 0) {
                    for (ZipInnerObserver<T, R> inner : subscribers) {
                        inner.queue.clear();
                    }
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return cancelled;
        }

    }

    public static final class ZipInnerObserver<T, R> implements Observer<T> {
        public final ZipCoordinator<T, R> parent;
        public final SpscArrayQueue<T> queue;
        public final AtomicReference<Disposable> upstream = new AtomicReference<Disposable>();

        /**
         * done is volatile and is written after error, so a drain that reads done as true also
         * sees the error.
         */
        public volatile boolean done;
        public Throwable error;
        public ZipInnerObserver(ZipCoordinator<T, R> parent, int bufferSize) {
            this.parent = parent;
            this.queue = new SpscArrayQueue<T>(bufferSize);
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(upstream, d);
        }

        /**
         * Each event only records state and requests a drain; the coordinator decides what, if
         * anything, to emit.
         */
        @Override
        public void onNext(T t) {
            queue.offer(t);
            parent.drain();
        }

        @Override
        public void onError(Throwable t) {
            error = t;
            done = true;
            parent.drain();
        }

        @Override
        public void onComplete() {
            done = true;
            parent.drain();
        }
    }
}
