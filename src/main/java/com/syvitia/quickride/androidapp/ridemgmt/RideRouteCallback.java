/*
 * Handles the server's reply to a GetRideRouteRetrofit request. It dismisses any progress dialog,
 * parses one RideRoute into the retrofit's rideRoute field, and hands that route to the receiver.
 * Transport errors and parse errors both end in receiveRideRouteFailed.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.result.QRServiceResult;

import java.io.IOException;

public final class RideRouteCallback extends CallbackWrapperRx<QRServiceResult> {
    public final GetRideRouteRetrofit retrofit;

    public RideRouteCallback(GetRideRouteRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void onErrorRes(Throwable e) {
        if (null != retrofit.progressDialog)
            retrofit.progressDialog.dismiss();
        // Nothing is reported when the throwable is null or no receiver is set.
        if(null != e && null != retrofit.receiver){
            retrofit.receiver.receiveRideRouteFailed();
        }
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        if (retrofit.progressDialog != null) {
            retrofit.progressDialog.dismiss();
        }

        try {
            // Only IOException and ClassNotFoundException are caught, so any other exception from
            // parsing leaves onSuccess.
            retrofit.rideRoute = RetrofitUtils.convertJsonToPOJO(result, RideRoute.class);
        } catch (IOException | ClassNotFoundException e) {
            // A parse error is logged and reported to the receiver as a failure.
            Log.e(retrofit.logTag, "Error while getting ride route", e);
            retrofit.receiver.receiveRideRouteFailed();
            return;
        }
        // The route is stored on the retrofit before delivery, so the retrofit keeps the last
        // parsed route.
        retrofit.receiver.receiveRideRoute(retrofit.rideRoute);
    }
}
