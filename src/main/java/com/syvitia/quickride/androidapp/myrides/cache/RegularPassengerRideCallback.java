/*
 * Connects an Rx request for a regular passenger ride to a GetRegularPassengerRideRetrofit. A
 * successful result goes to its onPostExecute. A failure is logged with that class's name as tag
 * and then passed as passengerRideRetrievalFailed to the retrofit's own callBack.
 */
package com.syvitia.quickride.androidapp.myrides.cache;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

public final class RegularPassengerRideCallback extends CallbackWrapperRx<QRServiceResult> {

    public final GetRegularPassengerRideRetrofit retrofit;

    public RegularPassengerRideCallback(GetRegularPassengerRideRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void onSuccess(QRServiceResult qrServiceResult) {
        retrofit.onPostExecute(qrServiceResult);
    }

    @Override
    public void onErrorRes(Throwable e) {
        Log.e(GetRegularPassengerRideRetrofit.class.getName(), "Getting RegularPassengerRide failed ", e);
        retrofit.callBack.passengerRideRetrievalFailed(e);
    }
}
