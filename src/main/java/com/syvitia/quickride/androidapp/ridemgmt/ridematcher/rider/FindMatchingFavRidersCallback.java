/*
 * Handles the server reply to a request for favourite riders that match a ride, using the progress
 * dialog, receiver, ride and result list kept on the FindMatchingFavouriteRidersRetrofit it wraps.
 * On both success and error it first dismisses the progress dialog when present. It then tells the
 * receiver the outcome with the ride id. A successful reply is parsed into MatchedRider objects,
 * stored on the retrofit object and delivered to the receiver, followed by notifyReceivers.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.result.QRServiceResult;

public final class FindMatchingFavRidersCallback  extends CallbackWrapperRx<QRServiceResult> {
    public final FindMatchingFavouriteRidersRetrofit retrofit;

    @Override
    public final void onErrorRes(Throwable e) {
        FindMatchingFavouriteRidersRetrofit retrofit = this.retrofit;
        ProgressDialog progressDialog = retrofit.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        // No log is written on this path; only parsing or delivery failures in onSuccess are
        // logged.
        retrofit.receiver.matchedFavRidersRetrievalFailed(retrofit.ride.getId(), e);
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        FindMatchingFavouriteRidersRetrofit retrofit = this.retrofit;
        ProgressDialog progressDialog = retrofit.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();

        }

        FindMatchingFavouriteRidersRetrofit.MatchingFavRidersDataReceiver receiver = retrofit.receiver;
        try {
            // If parsing or the receiver throws, the error is logged and passed to the receiver
            // through the failure callback.
            retrofit.matchedRiders = RetrofitUtils.convertJsonToPOJOList(result,MatchedRider.class);
            // Delivery precedes notifyReceivers, so if notifyReceivers throws, the receiver sees a
            // successful list followed by a failure callback for the same ride id.
            receiver.receiveMatchingFavRidersList(retrofit.ride.getId(), retrofit.matchedRiders);
            receiver.notifyReceivers();
            return;
        } catch (Throwable e) {
            Log.e(retrofit.logTag, "Find Matching Fav Riders Retrofit failed : ", e);
            receiver.matchedFavRidersRetrievalFailed(retrofit.ride.getId(), e);
        }

    }

    /**
     * The retrofit object, its receiver and its ride are read without null checks in both
     * callbacks.
     */
    public FindMatchingFavRidersCallback(FindMatchingFavouriteRidersRetrofit retrofit) {
        super();
        this.retrofit = retrofit;
    }
}
