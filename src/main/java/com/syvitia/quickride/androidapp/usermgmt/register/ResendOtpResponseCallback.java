/*
 * Adapts the network callback of the resend-OTP request to the listener held by the
 * ResendOtpToProbableUserRetrofit instance. A successful response is forwarded only when that
 * instance still has an activity reference and a listener. An error is forwarded only when both
 * the throwable and the listener are non-null.
 */
package com.syvitia.quickride.androidapp.usermgmt.register;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

public final class ResendOtpResponseCallback extends CallbackWrapperRx<QRServiceResult> {
    public final ResendOtpToProbableUserRetrofit retrofit;
    
    public ResendOtpResponseCallback(ResendOtpToProbableUserRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        // Any throwable raised by the listener is caught and logged under the retrofit class's
        // tag, so it does not escape this callback.
        try {
            if (retrofit.activityRef != null) {
                ResendOtpToProbableUserRetrofit.ResendOtpProbableUserReciever listener = retrofit.listener;
                if (listener != null) {
                    listener.success();
                }
            }
        } catch (Throwable t) {
            Log.e("com.syvitia.quickride.androidapp.usermgmt.register.ResendOtpToProbableUserRetrofit", "Error in setResponse:", t);
        }
    }

    @Override
    public void onErrorRes(Throwable t) {
        // Unlike the success path, activityRef is not checked here, so failures still reach the
        // listener when there is no activity reference.
        if (t != null) {
            ResendOtpToProbableUserRetrofit.ResendOtpProbableUserReciever listener = retrofit.listener;
            if (listener != null) {
                listener.failed(t);
            }
        }
    }
}
