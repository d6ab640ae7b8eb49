package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.analytics.networkcall.SendAnalyticsEventsToQRServer;

import io.reactivex.observers.DisposableObserver;

/**
 * The analytics event post needs no answer: a failure is logged and the event is not retried.
 */
public final class AnalyticsResponseObserver extends DisposableObserver<Object> {

    @Override
    public final void onNext(Object result) {
    }

    @Override
    public final void onError(Throwable e) {
        Log.e(SendAnalyticsEventsToQRServer.LOG_TAG, "Sending analytics event failed", e);
    }

    @Override
    public final void onComplete() {
    }
}
