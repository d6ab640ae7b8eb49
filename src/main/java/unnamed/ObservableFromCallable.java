package unnamed;

import io.reactivex.Observable;

import java.util.concurrent.Callable;
import io.reactivex.exceptions.Exceptions;

final public class ObservableFromCallable<T> extends Observable<T> implements Callable<T> {
    public final Callable<? extends T> callable;

    public ObservableFromCallable(ValueCallable callable) {
        this.callable = callable;
    }

    @Override
    public final void e(Observer<? super T> observer) {
        DeferredValueDisposable<T> deferredObserver = new DeferredValueDisposable<>(observer);
        // onSubscribe runs before the callable, so an observer that disposes at once skips the
        // call entirely.
        observer.onSubscribe(deferredObserver);
        if (deferredObserver.isDisposed()) {
            return;
        }
        T value;
        try {
            value = callable.call();
            // A null value is treated as an error, not as an empty result.
            GlTextureUtils.requireNonNull(value, "Callable returned null");
        } catch (Throwable throwable) {
            // Fatal errors are rethrown. Other errors go to the observer only while it is still
            // subscribed, and otherwise to the global reporter.
            Exceptions.throwIfFatal(throwable);
            if (!deferredObserver.isDisposed()) {
                observer.onError(throwable);
            } else {
                ErrorReporter.reportError(throwable);
            }
            return;
        }
        // The disposable's state flags decide whether and how the value is delivered
        int state = deferredObserver.get();
        if ((state & 0x36) == 0) {
            if (state == 8) {
                deferredObserver.value = value;
                deferredObserver.lazySet(16);
            } else {
                deferredObserver.lazySet(2);
            }
            Observer downstream = deferredObserver.downstream;
            downstream.onNext(value);
            // The state is read again after onNext, because onNext can change it.
            if (deferredObserver.get() != 4) {
                downstream.onComplete();
            }
        }
    }

    /**
     * Lets callers pull the value synchronously; the same null rule applies.
     */
    @Override
    public final T call() throws Exception {
        T value = callable.call();
        GlTextureUtils.requireNonNull(value, "The callable returned a null value");
        return value;
    }
}
