package unnamed;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class NoOpObserver implements Observer<Object> {
    /**
     * Single shared instance. It only drives the upstream: items and completion are ignored, and
     * an error is logged instead of being thrown on the emitting thread.
     */
    public static final NoOpObserver INSTANCE = new NoOpObserver();

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(Object o) {
    }

    @Override
    public final void onError(Throwable e) {
        Log.e("NoOpObserver", "Error in subscription", e);
    }

    @Override
    public final void onComplete() {
    }
}
