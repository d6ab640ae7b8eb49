/*
 * Handles the server reply to a request for favourite passengers that match a ride. It reads the
 * progress dialog, receiver, ride and result list held on the FindMatchingFavPassengersRetrofit it
 * was built with. On both success and error it first dismisses the progress dialog when one is
 * set, then reports to that object's receiver with the ride id. On success the parsed
 * MatchedPassenger list is stored back on the retrofit object before it is handed over.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.result.QRServiceResult;

public final class FindMatchingFavPassengersCallback extends CallbackWrapperRx<QRServiceResult> {
    public final FindMatchingFavPassengersRetrofit retrofit;

    @Override
    public final void onErrorRes(Throwable e) {
        FindMatchingFavPassengersRetrofit retrofit = this.retrofit;
        ProgressDialog progressDialog = retrofit.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // The error goes to the receiver as it came, and this path writes no log, unlike a failure
        // inside onSuccess.
        retrofit.receiver.matchedFavPassengersRetrievalFailed(retrofit.ride.getId(), e);
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        FindMatchingFavPassengersRetrofit retrofit = this.retrofit;
        ProgressDialog progressDialog = retrofit.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        FindMatchingFavPassengersRetrofit.MatchingFavPassengersDataReceiver receiver = retrofit.receiver;
        try {
            // If parsing or the receiver throws, the error is logged and the receiver gets
            // the failure callback.
            retrofit.matchedPassengers = RetrofitUtils.convertJsonToPOJOList(result,MatchedPassenger.class);
            // If receiveMatchingFavPassengersList succeeds but notifyReceivers throws, the
            // receiver gets both the list and the failure callback, and the list stays stored on
            // the retrofit object.
            receiver.receiveMatchingFavPassengersList(retrofit.ride.getId(), retrofit.matchedPassengers);
            receiver.notifyReceivers();
        } catch (Throwable e) {
            Log.e(retrofit.logTag, "Find Matching Fav Passanger retrofit : ", e);
            receiver.matchedFavPassengersRetrievalFailed(retrofit.ride.getId(), e);
        }
    }

    /**
     * Every callback dereferences this object and its receiver and ride without a null check, so
     * none of them may be null.
     */
    public FindMatchingFavPassengersCallback( FindMatchingFavPassengersRetrofit retrofit) {
        super();
        this.retrofit = retrofit;
    }
}
