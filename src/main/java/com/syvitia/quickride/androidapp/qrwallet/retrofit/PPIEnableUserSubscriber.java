/*
 * Converts the service result to a Boolean through RetrofitUtils and sends it to the
 * responseListener of the owning GetPPIEnableUserRetrofit. Both conversion errors and request
 * errors go to failed.
 */
package com.syvitia.quickride.androidapp.qrwallet.retrofit;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Result of the PPI wallet enable check: the Boolean answer, or the error, goes to the listener.
 */
public final class PPIEnableUserSubscriber extends CallbackWrapperRx<QRServiceResult> {
    public final GetPPIEnableUserRetrofit retrofit;

    public PPIEnableUserSubscriber(GetPPIEnableUserRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(QRServiceResult result) {
        Boolean enabled;
        try {
            // Only the conversion is guarded. A listener exception thrown from success is not
            // turned into a second failed call.
            enabled = RetrofitUtils.convertJsonToPOJO(result, Boolean.class);
        } catch (Throwable th) {
            retrofit.responseListener.failed(th);
            return;
        }
        retrofit.responseListener.success(enabled);
    }

    @Override
    public void onErrorRes(Throwable e) {
        retrofit.responseListener.failed(e);
    }
}
