/*
 * Reports the outcome of a ride insurance update back to the UpdateRideInsuranceRetrofit that made
 * it, first dismissing its progress dialog when one is set. On success the receiver is notified
 * and the response body is not read.
 */
package com.syvitia.quickride.androidapp.rideview;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.result.QRServiceResult;

public final class UpdateRideInsuranceCallback extends CallbackWrapperRx<QRServiceResult> {
    public final UpdateRideInsuranceRetrofit retrofit;
    public UpdateRideInsuranceCallback(UpdateRideInsuranceRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void onErrorRes(Throwable e) {
        if(retrofit.progressDialog != null)
            retrofit.progressDialog.dismiss();
        UpdateRideInsuranceRetrofit.UpdateRideInsuranceReceiver receiver= retrofit.receiver;
        // The receiver hears of the failure before the error is logged and handed to
        // ErrorProcessUtil with the retrofit's activity.
        if(receiver != null)
            receiver.rideInsuranceUpdateFailed(e);
        Log.e("com.syvitia.quickride.androidapp.rideview.UpdateRideInsuranceRetrofit","Update Ride Insurance",e);
        ErrorProcessUtil.processException(retrofit.activity,e,false, null);
    }

    @Override
    public void onSuccess(QRServiceResult response) {
        if(retrofit.progressDialog != null)
            retrofit.progressDialog.dismiss();
        UpdateRideInsuranceRetrofit.UpdateRideInsuranceReceiver receiver= retrofit.receiver;
        if(receiver != null)
            receiver.rideInsuranceUpdatedSuccessfully();
    }
}
