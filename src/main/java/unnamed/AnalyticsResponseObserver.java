package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Logs the result of posting analytics events to the server. Nothing is retried or shown to the
 * user.
 */
public final class AnalyticsResponseObserver extends CallbackWrapperRx<QRServiceResult> {
    @Override
    public final void onSuccess(QRServiceResult response) {
        Log.d("com.syvitia.quickride.androidapp.analytics.networkcall.SendAnalyticsEventsToQRServer", "analytics events sent");
    }

    @Override
    public final void onErrorRes(Throwable t) {
        Log.e("com.syvitia.quickride.androidapp.analytics.networkcall.SendAnalyticsEventsToQRServer", "Failed to send analytics events ", t);
    }
}
