/*
 * Wraps each observer in a SubscriberWrapper and passes it to a.a. The wrapper forwards
 * subscription, error and completion downstream but drops every onNext item, so downstream sees
 * only the terminal signal.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;
import io.reactivex.internal.operators.observable.AbstractObservableWithUpstream;

public final class ObservableMapper<T> extends AbstractObservableWithUpstream<T, T> {
    public ObservableMapper(ObservableSource<T> observableSource) {
        super(observableSource);
    }

    @Override
    public final void e(Observer<? super T> observer) {
        a.a(new SubscriberWrapper(observer));
    }

    /**
     * Serves as the downstream's Disposable, delegating dispose and isDisposed to the upstream
     * stored in onSubscribe.
     */
    public static final class SubscriberWrapper<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;
        public Disposable upstream;

        public SubscriberWrapper(Observer<? super T> observer) {
            this.downstream = observer;
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void onError(Throwable throwable) {
            this.downstream.onError(throwable);
        }

        /**
         * Items are discarded here and never reach downstream.
         */
        @Override
        public final void onNext(T t) {
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // Storing upstream before handing this wrapper downstream lets a downstream that
            // disposes inside onSubscribe reach a non-null upstream.
            this.upstream = disposable;
            this.downstream.onSubscribe((Disposable) this);
        }
    }
}
