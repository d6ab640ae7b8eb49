/*
 * Handles the reply to a request for inactive matching riders and passes the outcome to the
 * receiver held by the given retrofit object. Both callbacks first close the retrofit's progress
 * dialog if it has one. On success the reply is converted to MatchedRider objects, which are
 * stored on the retrofit, passed to the receiver with the ride id, and followed by
 * notifyReceivers. A network error, or any failure in that chain, is logged and reported as a
 * retrieval failure for the same ride id.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.result.QRServiceResult;

import unnamed.ErrorLogger;

public final class InactiveRidersResponseCallback  extends
        CallbackWrapperRx<QRServiceResult>
{
    /**
     * Shared with the request side: it supplies the dialog, receiver, ride and log tag, and holds
     * the converted rider list.
     */
    public final FindMatchingInactiveRidersRetrofit retrofit;
    @Override
    public final void onErrorRes(Throwable error) {
        // The dialog is closed before the receiver runs, so it also closes when the receiver
        // throws.
        ProgressDialog progressDialog = retrofit.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        retrofit.receiver.inactiveMatchedRidersRetrievalFailed(retrofit.ride.getId(), error);
        ErrorLogger.logError("Near By Matching Rider Options Getting failed ", error, retrofit.tag);
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        ProgressDialog progressDialog = retrofit.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        FindMatchingInactiveRidersRetrofit.InactiveMatchingRidersDataReceiver riderDataReceiver=retrofit.receiver;
        try {
            // The list is stored on the retrofit before receivers are called, so they see the new
            // list. A failure in conversion or in a receiver is logged and reported through
            // inactiveMatchedRidersRetrievalFailed.
            retrofit. matchedRiders = RetrofitUtils.convertJsonToPOJOList(result, MatchedRider.class);
            riderDataReceiver.receiveInactiveMatchingRidersList(retrofit.ride.getId(), retrofit.matchedRiders);
            riderDataReceiver.notifyReceivers();
        } catch (Throwable e) {
            // Here the failure is only logged with Log.e, not through ErrorLogger as in
            // onErrorRes.
            Log.e(retrofit.tag, "setResponseInActiveRider Find Matching InActive Riders failed ", e);
            riderDataReceiver.inactiveMatchedRidersRetrievalFailed(retrofit.ride.getId(), e);
        }
    }

    public InactiveRidersResponseCallback(FindMatchingInactiveRidersRetrofit retrofit) {
        this.retrofit = retrofit;
    }
}
