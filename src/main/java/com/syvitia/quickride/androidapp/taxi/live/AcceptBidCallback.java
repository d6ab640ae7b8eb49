/*
 * Delivers the server's reply to a fare-bid accept request to the caller's listener. RxJava calls
 * onSuccess or onErrorRes, and either outcome is logged under the bid client's tag before being
 * forwarded. A null listener is allowed; results are then dropped.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.result.QRServiceResult;

public final class AcceptBidCallback extends CallbackWrapperRx<QRServiceResult> {

    @Override
    public final void onErrorRes(Throwable throwable) {
        Log.e(DriverFareBidDetailsRetrofit.LOG_TAG, "acceptDriverFareBid with unhandled exception:", throwable);
        if (responseListener != null) {
            responseListener.failed(throwable);
        }

    }

    @Override
    public final void onSuccess(QRServiceResult qrServiceResult) {
        RetrofitResponseListener listener = responseListener;
        if(listener != null) {
            try {
                listener.success(null);
            } catch (Throwable e) {
                Log.e(DriverFareBidDetailsRetrofit.LOG_TAG, "acceptDriverFareBid with exception:", e);
                if (listener != null) {
                    listener.failed(e);
                }
            }
        }
    }

    public final RetrofitResponseListener responseListener;

    public AcceptBidCallback(RetrofitResponseListener listener) {
        super();
        this.responseListener = listener;
    }
}
