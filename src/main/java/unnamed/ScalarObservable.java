/*
 * An observable of one fixed value; call also returns it to code that reads it without
 * subscribing.
 */
package unnamed;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

public final class ScalarObservable<T> extends Observable<T> implements Callable {
    public final T value;

    public ScalarObservable(T value) {
        this.value = value;
    }

    @Override
    public final void subscribeActual(ValueObserver<? super T> observer) {
        ScalarSubscription scalarSubscription = new ScalarSubscription<>(observer, this.value);
        // onSubscribe comes before run, so the observer holds the subscription before any value
        // arrives.
        observer.onSubscribe(scalarSubscription);
        scalarSubscription.run();
    }

    @Override
    public final T call() {
        return this.value;
    }
}
