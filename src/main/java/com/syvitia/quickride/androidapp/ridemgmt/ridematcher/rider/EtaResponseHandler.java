/*
 * Adapts CallbackWrapperRx to GetETAAndRiderLocationForPassengerRetrofit: a successful reply is
 * handed back to the retrofit, which handles the result itself, and an error goes to its
 * callback's single-pickup-and-drop failure method.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.rideview.location.GetETAAndRiderLocationForPassengerRetrofit;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Receives the rider ETA and location reply: a result goes to the retrofit's onSuccessResponse, an
 * error to the caller's failure callback.
 */
public final class EtaResponseHandler extends CallbackWrapperRx<QRServiceResult> {
    public final GetETAAndRiderLocationForPassengerRetrofit retrofit;
    public final int kind;

    public EtaResponseHandler(GetETAAndRiderLocationForPassengerRetrofit retrofit, int kind) {
        super();
        this.retrofit = retrofit;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        retrofit.onSuccessResponse(result);
    }

    @Override
    public final void onErrorRes(Throwable e) {
        GetETAAndRiderLocationForPassengerRetrofit.GetETAAndRiderLocationForPassengerCallBack callback = retrofit.callback;
        // With no callback set on the retrofit, the error is dropped without any report.
        if (callback != null) {
            callback.receiveETAForSinglePickupAndDropFailed(e);
        }
    }
}
