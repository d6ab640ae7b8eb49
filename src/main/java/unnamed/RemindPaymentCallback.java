/*
 * Completes the payment-reminder call. The retrofit supplies the optional listener and the log
 * tag, and this class only turns success into success(null) and failure into a logged failed(e).
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.rideview.RemindPassengerForPaymentRetrofit;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Tells the listener whether the payment reminder to the passenger went out.
 */
public final class RemindPaymentCallback extends CallbackWrapperRx<QRServiceResult> {
    public final RemindPassengerForPaymentRetrofit retrofit;

    public RemindPaymentCallback(RemindPassengerForPaymentRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        if (retrofit.listener != null) {
            // The service result is not inspected, so any successful response reports success with
            // a null payload.
            retrofit.listener.success(null);
        }
    }

    @Override
    public void onErrorRes(Throwable e) {
        // The failure is logged under the retrofit's tag even when no listener is attached.
        Log.e(RemindPassengerForPaymentRetrofit.LOG_TAG, "reminding passenger for payment failed", e);
        if (retrofit.listener != null) {
            retrofit.listener.failed(e);
        }
    }
}
