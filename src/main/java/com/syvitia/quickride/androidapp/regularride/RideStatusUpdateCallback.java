/*
 * Handles the reply to a status update made through UpdateRegularRiderRideStatusRetrofit. A
 * successful call notifies the retrofit's receiver only if the retrofit has no recorded exception.
 * Otherwise that exception is passed to ErrorProcessUtil with the retrofit's activity, as is the
 * error from a failed call.
 */
package com.syvitia.quickride.androidapp.regularride;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.result.QRServiceResult;

public final class RideStatusUpdateCallback extends CallbackWrapperRx<QRServiceResult> {
    public final UpdateRegularRiderRideStatusRetrofit retrofit;

    public RideStatusUpdateCallback(UpdateRegularRiderRideStatusRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        if(retrofit.exception==null)
            retrofit.receiver.statusUpdated();
        else {
            ErrorProcessUtil.processException(retrofit.activity,retrofit.exception,false,null);
        }
    }

    @Override
    public void onErrorRes(Throwable e) {
        ErrorProcessUtil.processException(retrofit.activity,e,false,null);
    }
}
