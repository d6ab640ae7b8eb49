/*
 * Relays the outcome of the probable-user verification request to the listener on the
 * VerifyProbableUserRetrofit instance. Success calls success() when a listener is set; an error
 * calls failed only when both the throwable and the listener are non-null.
 */
package com.syvitia.quickride.androidapp.usermgmt.register;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

public final class VerifyProbableUserResponseCallback extends CallbackWrapperRx<QRServiceResult> {
    public final VerifyProbableUserRetrofit retrofit;
    
    public VerifyProbableUserResponseCallback(VerifyProbableUserRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        // Unlike the resend and suspend response callbacks, a throwable raised by the listener
        // here is not caught.
        if (retrofit.listener != null) {
            retrofit.listener.success();
        }
    }

    @Override
    public void onErrorRes(Throwable t) {
        if (t != null && retrofit.listener != null) {
            retrofit.listener.failed(t);
        }
    }
}
