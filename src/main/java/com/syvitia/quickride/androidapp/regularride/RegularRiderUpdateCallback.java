/*
 * Rider-side twin of RegularPassengerUpdateCallback. A request error goes straight to
 * regularRideUpdationFailed. On success the receiver gets regularRideUpdated only if the request
 * object's riderException is null; otherwise that exception is reported as the failure even though
 * the server call succeeded.
 */
package com.syvitia.quickride.androidapp.regularride;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

public final class RegularRiderUpdateCallback extends CallbackWrapperRx<QRServiceResult> {

    public final UpdateRegularRideRetrofit updateRetrofit;

    public RegularRiderUpdateCallback(UpdateRegularRideRetrofit updateRetrofit) {
        this.updateRetrofit = updateRetrofit;
    }

    @Override
    public final void onErrorRes(Throwable ex) {
        updateRetrofit.receiver.regularRideUpdationFailed(ex);
    }

    @Override
    public final void onSuccess(QRServiceResult qrServiceResult) {
        Exception riderEx = updateRetrofit.riderException;
        UpdateRegularRideRetrofit.RegularRideUpdateReceiver receiver = updateRetrofit.receiver;
        if (riderEx == null) {
            receiver.regularRideUpdated();
        } else {
            receiver.regularRideUpdationFailed(riderEx);
        }
    }
}
