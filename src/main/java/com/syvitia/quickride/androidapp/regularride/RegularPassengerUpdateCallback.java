/*
 * Turns the response of a regular-passenger ride update into a receiver call. A request error is
 * reported as it is. A successful response still counts as a failure when the request object holds
 * a passengerException, and that exception is passed to regularRideUpdationFailed instead.
 */
package com.syvitia.quickride.androidapp.regularride;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

public final class RegularPassengerUpdateCallback extends CallbackWrapperRx<QRServiceResult> {

    public final UpdateRegularRideRetrofit updateRetrofit;

    public RegularPassengerUpdateCallback(UpdateRegularRideRetrofit updateRetrofit) {
        this.updateRetrofit = updateRetrofit;
    }

    @Override
    public final void onErrorRes(Throwable ex) {
        updateRetrofit.receiver.regularRideUpdationFailed(ex);
    }

    @Override
    public final void onSuccess(QRServiceResult qrServiceResult) {
        Exception passengerEx = updateRetrofit.passengerException;
        UpdateRegularRideRetrofit.RegularRideUpdateReceiver receiver = updateRetrofit.receiver;
        if (passengerEx == null) {
            receiver.regularRideUpdated();
        } else {
            receiver.regularRideUpdationFailed(passengerEx);
        }
    }
}
