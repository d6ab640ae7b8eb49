/*
 * An Observable that runs a Callable once for each subscriber and emits its single non-null result
 * before completing. Because the class is itself a Callable, call() runs the same callable
 * directly with the same null check.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.observers.DeferredScalarDisposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;
import io.reactivex.exceptions.Exceptions;

final public class ObservableFromCallable<T> extends Observable<T> implements Callable<T> {
    public final Callable<? extends T> callable;

    public ObservableFromCallable(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        // The disposable is handed to the observer before any work starts, so the observer can
        // cancel before the callable runs.
        DeferredScalarDisposable<T> deferredObserver = new DeferredScalarDisposable<>(observer);
        observer.onSubscribe(deferredObserver);
        // If the observer disposed during onSubscribe, the callable is never invoked.
        if (deferredObserver.isDisposed()) {
            return;
        }
        T value;
        try {
            value = callable.call();
            // A null result throws NullPointerException and goes through the same catch as any
            // thrown error.
            ObjectHelper.requireNonNull(value, "Callable returned null");
        } catch (Throwable throwable) {
            // Fatal errors such as VirtualMachineError are rethrown rather than delivered.
            Exceptions.throwIfFatal(throwable);
            if (!deferredObserver.isDisposed()) {
                observer.onError(throwable);
            } else {
                // Once disposed, the observer must not receive events, so the error goes to the
                // global plugin handler instead of being dropped.
                RxJavaPlugins.onError(throwable);
            }
            return;
        }
        // The disposable delivers the value and completes, unless the observer disposed meanwhile.
        deferredObserver.complete(value);
    }

    @Override
    public final T call() throws Exception {
        T value = callable.call();
        ObjectHelper.requireNonNull(value, "The callable returned a null value");
        return value;
    }
}
