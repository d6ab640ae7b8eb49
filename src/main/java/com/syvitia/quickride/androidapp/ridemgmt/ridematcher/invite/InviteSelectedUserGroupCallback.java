/*
 * Reports the outcome of the invite sent by InviteSelectedUserOfGroupRetrofit. On error it logs
 * and passes the error to that object's callback; on success it shows a toast and may navigate up.
 * Unlike the group-members callback, on both paths it closes the progress dialog only while the
 * activity exists and is not finishing.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.util.Log;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

import unnamed.MiscHelpers;

public final class InviteSelectedUserGroupCallback extends CallbackWrapperRx<QRServiceResult> {

    public final InviteSelectedUserOfGroupRetrofit retrofit;

    public InviteSelectedUserGroupCallback(InviteSelectedUserOfGroupRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void onErrorRes(Throwable e) {
        Log.e(retrofit.className, "onErrorRes", e);
        // If the activity is gone or finishing, the dialog is left alone, but the callback below
        // is still notified.
        if(retrofit.activity != null && !retrofit.activity.isFinishing() && retrofit.progressDialog != null) {
            retrofit.progressDialog.dismiss();
        }
        if (retrofit.callback != null && e != null) {
            retrofit.callback.inviteFailed(e);
        }
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        Log.d(retrofit.className, "onSuccess"+result);
        if(retrofit.activity != null && !retrofit.activity.isFinishing()) {
            if(retrofit.progressDialog != null) {
                retrofit.progressDialog.dismiss();
            }
            MiscHelpers.showToast(retrofit.activity, R.string.invite_group_members, retrofit.activity, 1);
            // With paymentAfterConfirmation set, the activity must be a QuickRideHomeActivity or
            // the cast throws.
            if(retrofit.paymentAfterConfirmation){
                ((QuickRideHomeActivity) retrofit.activity).navigateUp();
            }
        }
    }

}
