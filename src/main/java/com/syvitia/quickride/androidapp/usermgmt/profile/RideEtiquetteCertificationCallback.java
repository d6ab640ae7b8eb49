/*
 * Rx callback for the ride-etiquette certification request made by
 * GetRideEtiquetteCertificationForUserRetrofit, reading that object's receiver and TAG. A service
 * result is converted with RetrofitUtils.convertJsonToPOJO into a RideEtiquetteCertification and
 * passed to the receiver, while an error response or a throw during conversion or delivery ends in
 * rideEtiquetteCertificationFailed. With no receiver set, results and failures are dropped.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.rideetiquette.RideEtiquetteCertification;
import com.syvitia.quickride.result.QRServiceResult;

public final class RideEtiquetteCertificationCallback extends CallbackWrapperRx<QRServiceResult> {

    public final GetRideEtiquetteCertificationForUserRetrofit retrofit;

    public RideEtiquetteCertificationCallback(GetRideEtiquetteCertificationForUserRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void onSuccess(QRServiceResult res) {
        // Errors from conversion or from the receiver are logged here, and the receiver's failure
        // method is called in that case.
        try {
            RideEtiquetteCertification certification = RetrofitUtils.convertJsonToPOJO(res,
                    RideEtiquetteCertification.class);
            GetRideEtiquetteCertificationForUserRetrofit.RideEtiquetteCertificationReceiver receiver =
                    retrofit.receiver;
            if (receiver != null) {
                // If this call throws, the catch below also calls the failure method, so one
                // response can reach a receiver as both success and failure.
                receiver.rideEtiquetteCertificationReceived(certification);
            }
        } catch (Throwable e) {
            Log.e(retrofit.TAG, "setResponse failed", e);
            GetRideEtiquetteCertificationForUserRetrofit.RideEtiquetteCertificationReceiver receiver =
                    retrofit.receiver;
            if (receiver != null) {
                receiver.rideEtiquetteCertificationFailed();
            }
        }
    }

    @Override
    public void onErrorRes(final Throwable error) {
        GetRideEtiquetteCertificationForUserRetrofit.RideEtiquetteCertificationReceiver receiver =
                retrofit.receiver;
        // A null error is ignored and reports no failure.
        if (receiver != null && error != null) {
            receiver.rideEtiquetteCertificationFailed();
        }
    }
}
