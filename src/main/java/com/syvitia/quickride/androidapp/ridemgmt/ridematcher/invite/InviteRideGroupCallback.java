/*
 * Receives the response to a ride-group invite request and reports it to the OnGroupInviteListener
 * held by InviteRideGroupRetrofit. It first closes the retrofit's progress dialog, but only when
 * that dialog is showing. The listener is called without a null check, so one must be set before
 * the request completes.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;
import com.google.gson.Gson;

public final class InviteRideGroupCallback extends CallbackWrapperRx<QRServiceResult> {
    public final InviteRideGroupRetrofit retrofit;

    public InviteRideGroupCallback(InviteRideGroupRetrofit retrofit) {
        this.retrofit = retrofit;
    }
    @Override
    public void onErrorRes(Throwable e) {
        Log.e("com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteRideGroupRetrofit", "onErrorRes", e);
        if(retrofit.progressDialog != null && retrofit.progressDialog.isShowing()) {
            retrofit.progressDialog.dismiss();
        }
        retrofit.listener.groupInviteFailed(e);
    }

    @Override
    public void onSuccess(QRServiceResult qrServiceResult) {
        Log.d("com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteRideGroupRetrofit", "onSuccess"+qrServiceResult);
        final InviteRideGroupRetrofit.OnGroupInviteListener listener = retrofit.listener;
        // A null result calls neither listener method and leaves the progress dialog open.
        if(qrServiceResult != null){
            // Any exception from dismissing the dialog, from serializing the result or from
            // groupInviteCompleted is caught and becomes a groupInviteFailed call. A listener can
            // therefore receive a failure after a successful response.
            try {
                if(retrofit.progressDialog != null && retrofit.progressDialog.isShowing()) {
                    retrofit.progressDialog.dismiss();
                }
                Log.d("com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteRideGroupRetrofit", "Success : " + new Gson().toJson(qrServiceResult));
                listener.groupInviteCompleted();
            }catch (Throwable th){
                Log.e("com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteRideGroupRetrofit", "RideParticipantLocationRetrievalRetrofit Failed : ", th);
                listener.groupInviteFailed(th);
            }
        }
    }
}
