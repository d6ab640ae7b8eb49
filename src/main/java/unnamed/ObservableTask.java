/*
 * RxJava map operator. Each subscription wraps the downstream observer in a MapObserver, which
 * applies the ResponseMapper to every upstream item before passing it on. A mapper that throws or
 * returns null disposes the upstream and ends the stream with onError.
 */
package unnamed;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.observers.BasicFuseableObserver;

public final class ObservableTask<T, U> extends Observable<U> {
    public final ObservableSource<T> source;
    public final ResponseMapper<? super T, ? extends U> mapper;

    public ObservableTask(ObservableSource<T> source, ResponseMapper<? super T, ? extends U> function) {
        this.source = source;
        this.mapper = function;
    }

    @Override
    public void subscribeActual(Observer<? super U> t) {
        // A new MapObserver is made for each subscriber, so only the mapper is shared between
        // subscriptions.
        this.source.subscribe(new MapObserver(t, this.mapper));
    }

    public static final class MapObserver<T, U> extends BasicFuseableObserver<T, U> {
        public final ResponseMapper<? super T, ? extends U> mapper;

        public MapObserver(Observer<? super U> actual, ResponseMapper<? super T, ? extends U> mapper2) {
            super(actual);
            this.mapper = mapper2;
        }

        @Override
        public void onNext(T t) {
            // Items arriving after a terminal event are dropped.
            if (!this.done) {
                Observer<? super U> actual = this.downstream;
                Object apply;
                try {
                    apply = this.mapper.apply(t);
                    ObjectHelper.requireNonNull(apply, "The mapper function returned a null value.");
                } catch (Throwable ex) {
                    // Fatal errors are rethrown at once. Other errors cancel the source first, so
                    // no more items are mapped, and then go downstream as onError.
                    Exceptions.throwIfFatal(ex);
                    this.upstream.dispose();
                    onError(ex);
                    return;
                }
                actual.onNext((U) apply);
            }
        }

        @Override
        public int requestFusion(int mode) {
            // Returning 0 grants no fusion mode to the downstream.
            return 0;
        }

        @Override
        public U poll() throws Exception {
            // A null from the queue means it is empty, so null is returned without calling the
            // mapper.
            T t = this.qd.poll();
            if (t == null) {
                return null;
            }
            U u = (U) this.mapper.apply(t);
            ObjectHelper.requireNonNull(u, "The mapper function returned a null value.");
            return u;
        }
    }
}
