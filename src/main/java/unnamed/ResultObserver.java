package unnamed;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Observer that hands each result to one callback and an error to another. An exception thrown by
 * the result callback is passed on to the error callback.
 */
public final class ResultObserver<T> implements Observer<T> {
    public final Consumer<? super T> onResult;
    public final Consumer<? super Throwable> onFailure;

    public ResultObserver(Consumer<? super T> onResult, Consumer<? super Throwable> onFailure) {
        this.onResult = onResult;
        this.onFailure = onFailure;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        try {
            onResult.accept(t);
        } catch (Throwable e) {
            onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            onFailure.accept(e);
        } catch (Throwable e2) {
            Log.e(ResultObserver.class.getName(), "error callback failed", e2);
        }
    }

    @Override
    public void onComplete() {
    }
}
