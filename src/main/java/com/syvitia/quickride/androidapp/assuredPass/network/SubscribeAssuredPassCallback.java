/*
 * Handles the reply to the subscription POST made by SubscribeAssuredPassRetrofit. On each path
 * (success, failed conversion or network error) it first dismisses the progress dialog if one was
 * shown. It then notifies the receiver if one was given; success passes fromServer as false.
 */
package com.syvitia.quickride.androidapp.assuredPass.network;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.RideAssuredIncentive;
import com.syvitia.quickride.result.QRServiceResult;

public final class SubscribeAssuredPassCallback extends CallbackWrapperRx<QRServiceResult> {

    /**
     * The log tag names the request class, not this callback.
     */
    final String TAG = SubscribeAssuredPassRetrofit.class.getName();

    public final SubscribeAssuredPassRetrofit retrofit;

    public SubscribeAssuredPassCallback(SubscribeAssuredPassRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void onErrorRes(Throwable throwable) {
        if (retrofit.progressDialog != null) {
            retrofit.progressDialog.dismiss();
        }
        if (retrofit.receiver != null) {
            retrofit.receiver.failed(throwable);
        }
    }

    @Override
    public void onSuccess(QRServiceResult res) {
        GetAssuredPassRetrofit.AssuredPassResponseReceiver receiver = retrofit.receiver;
        try {
            // The reply overwrites the pass that was sent. Unlike the fetch callback there is no
            // blank fallback, so success gets whatever the conversion returns.
            retrofit.assuredPass = RetrofitUtils.convertJsonToPOJO(res, RideAssuredIncentive.class);

            if (retrofit.progressDialog != null) {
                retrofit.progressDialog.dismiss();
            }
            if(receiver!=null) {
                receiver.success(retrofit.assuredPass,false);
            }
        } catch (Throwable throwable) {
            if (retrofit.progressDialog != null) {
                retrofit.progressDialog.dismiss();
            }
            if (receiver != null) {
                receiver.failed(throwable);
            }
            Log.e(TAG,"SubscribeAssuredPassRetrofit failed",throwable);
        }
    }

}
