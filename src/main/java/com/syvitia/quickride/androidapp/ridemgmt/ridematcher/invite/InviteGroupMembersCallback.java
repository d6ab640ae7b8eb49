/*
 * Receives the result of the group-members invite request made by
 * InviteSelectedUserGroupMembeRetrofit, reading that object's progress dialog, listener, activity
 * and flag. On error it logs, closes the progress dialog and tells the invite listener. On success
 * it closes the dialog, shows a toast and, when paymentAfterConfirmation is set, navigates up.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.util.Log;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

import unnamed.MiscHelpers;

public final class InviteGroupMembersCallback extends CallbackWrapperRx<QRServiceResult> {
    public final InviteSelectedUserGroupMembeRetrofit retrofit;

    public InviteGroupMembersCallback(InviteSelectedUserGroupMembeRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void onErrorRes(Throwable e) {
        Log.e(retrofit.className, "onErrorRes", e);
        if(retrofit.progressDialog != null) {
            retrofit.progressDialog.dismiss();
        }
        // The listener is skipped when either it or the error is null, so a null error is logged
        // but reported to nobody.
        if (retrofit.inviteListener != null && e != null) {
            retrofit.inviteListener.inviteFailed(e);
        }
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        Log.d(retrofit.className, "onSuccess"+result);
        if(retrofit.progressDialog != null) {
            retrofit.progressDialog.dismiss();
        }
        if(retrofit.activity != null && !retrofit.activity.isFinishing()) {
            MiscHelpers.showToast(retrofit.activity, R.string.invite_group_members, retrofit.activity, 1);
            // Navigating up casts the activity, so it must be a QuickRideHomeActivity whenever
            // this flag is set.
            if(retrofit.paymentAfterConfirmation){
                ((QuickRideHomeActivity) retrofit.activity).navigateUp();
            }
        }
    }
}
