/*
 * Relays the reply to a return initiation to the InitiateReturnRetrofit's listener, with no
 * progress dialog involved. A non-null result is converted to an InitiatePickupResponse and passed
 * to returnOtpSuccessfully. Request errors, conversion failures and listener failures are logged
 * with their cause and sent to returnOtpFailed.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.product.modal.order.InitiatePickupResponse;
import com.syvitia.quickride.result.QRServiceResult;

public final class ReturnOtpCallback extends CallbackWrapperRx<QRServiceResult> {
    public final InitiateReturnRetrofit retrofit;

    public ReturnOtpCallback(InitiateReturnRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult qrResult) {
        InitiateReturnRetrofit retrofit = this.retrofit;
        // A null result produces no callback.
        if (qrResult != null) {
            try {
                InitiatePickupResponse initiatePickupResponse = RetrofitUtils.convertJsonToPOJO(qrResult, InitiatePickupResponse.class);
                retrofit.listener.returnOtpSuccessfully(initiatePickupResponse);
            } catch (Throwable e) {
                // Parse errors and exceptions thrown by the listener are logged and
                // reported through returnOtpFailed.
                Log.e(retrofit.className, "Error while parsing otp", e);
                retrofit.listener.returnOtpFailed(e);
            }
        }
    }

    @Override
    public final void onErrorRes(Throwable e) {
        InitiateReturnRetrofit retrofit = this.retrofit;
        // Request errors are logged before the listener is told, in the same order as the
        // parse-failure path.
        Log.e(retrofit.className, "Error while fetching otp ", e);
        retrofit.listener.returnOtpFailed(e);
    }
}
