package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

/**
 * The upstream with an error hook: an error is first handed to onErrorConsumer, then passed on
 * downstream; items and completion pass through untouched. Built on RxJava's doOnError.
 */
public final class DoOnEachObservable<T> extends Observable<T> {
    public final ObservableSource<T> source;
    public final ReceiverCallback<? super Throwable> onErrorConsumer;

    public DoOnEachObservable(ObservableSource<T> observableSource, ReceiverCallback<? super Throwable> onErrorConsumer) {
        this.source = observableSource;
        this.onErrorConsumer = onErrorConsumer;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.wrap(source).doOnError(onErrorConsumer).subscribe(observer);
    }
}
