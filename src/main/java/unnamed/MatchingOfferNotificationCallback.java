/*
 * Rx callback for a notification request. On success it calls the retrofit object's listener if
 * one is set, logging anything that listener throws under the retrofit's class name. On error it
 * only logs. The result body is never inspected.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.QuickShare.apicalls.MatchingRequestOfferProductNotificationRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

public final class MatchingOfferNotificationCallback extends CallbackWrapperRx<QRServiceResult> {

    public final MatchingRequestOfferProductNotificationRetrofit retrofit;

    public MatchingOfferNotificationCallback(final MatchingRequestOfferProductNotificationRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(final QRServiceResult result) {
        try {
            if (retrofit.listener != null) {
                retrofit.listener.notificationSent();
            }
        } catch (Throwable th) {
            Log.e(retrofit.className, "Error in onResponseOfPostProduct", th);
        }

    }

    @Override
    public final void onErrorRes(final Throwable e) {
        // Errors are only logged and never passed to the listener, so the listener hears about
        // successful sends only.
        Log.e(retrofit.className, "Error while saving postProductComment ", e);
    }


}
