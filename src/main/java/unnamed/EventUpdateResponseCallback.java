/*
 * Subscriber end of the pending event updates request: the reply goes unchanged to the request
 * object. A failure is not retried and not shown to the user.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.event.GettingPendingEventUpdateRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Hands the pending event updates to the retrofit, which processes each; a failure is only
 * logged.
 */
public final class EventUpdateResponseCallback extends CallbackWrapperRx<QRServiceResult> {
    public final GettingPendingEventUpdateRetrofit retrofit;

    public EventUpdateResponseCallback(GettingPendingEventUpdateRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        // The raw result is passed as it is, and any parsing is left to setResponse.
        retrofit.setResponse(result);
    }

    @Override
    public final void onErrorRes(Throwable e) {
        Log.e(retrofit.canonicalClassName, "Getting Pending Notification failed", e);
    }
}
