/*
 * RxJava Single that runs a Callable on each subscription and emits its result once, or its error.
 * The observer receives a disposable first, and disposal is checked before the call, before
 * success and on failure.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;
import io.reactivex.exceptions.Exceptions;

public final class SingleFromCallable<T> extends Single<T> {
    public final Callable<? extends T> callable;

    public SingleFromCallable(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override // io.reactivex.Single
    public final void subscribeActual(SingleObserver<? super T> singleObserver) {
        Runnable emptyRunnable = Functions.EMPTY_RUNNABLE;
        Disposable disposable = Disposables.fromRunnable(emptyRunnable);
        // onSubscribe comes before the call so the observer can cancel early; disposing at that
        // point skips the callable entirely.
        singleObserver.onSubscribe(disposable);
        if (disposable.isDisposed()) {
            return;
        }
        T value;
        try {
            value = this.callable.call();
            // A null result throws NullPointerException, which the catch below turns into an
            // onError like any other failure.
            ObjectHelper.requireNonNull(value, "The callable returned a null value");
        } catch (Throwable error) {
            // Fatal errors such as VirtualMachineError are rethrown here rather than delivered to
            // the observer.
            Exceptions.throwIfFatal(error);
            // A disposed observer gets nothing, so the error goes to RxJavaPlugins.onError instead.
            if (disposable.isDisposed()) {
                RxJavaPlugins.onError(error);
            } else {
                singleObserver.onError(error);
            }
            return;
        }
        if (disposable.isDisposed()) {
            return;
        }
        singleObserver.onSuccess(value);
    }
}
