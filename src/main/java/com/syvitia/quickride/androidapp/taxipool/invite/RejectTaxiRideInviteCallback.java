/*
 * Handles the server reply to rejecting a taxi invite through RejectTaxiRideInviteRetrofit.
 * Success marks the cached invite REJECTED, removes its notification and tells the listener with
 * the invite id. An error, or a throw during those steps, dismisses the progress dialog, logs and
 * reports failure for the same invite id.
 */
package com.syvitia.quickride.androidapp.taxipool.invite;

import android.util.Log;

import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.result.QRServiceResult;

public final class RejectTaxiRideInviteCallback extends CallbackWrapperRx<QRServiceResult> {

    public final RejectTaxiRideInviteRetrofit retrofit;

    @Override
    public final void onErrorRes(Throwable error) {
        // Dismissed here as well because onSuccess routes its own throws to this method.
        if (retrofit.progressDialog != null) {
            retrofit.progressDialog.dismiss();
        }
        Log.e(retrofit.tag, "rejectMatchingTaxiPassengerRideInvite error", error);
        // Unlike the dialog, the listener is called without a null check, so the request has to be
        // built with one.
        retrofit.listener.rejectTaxiRideInviteFailed(retrofit.inviteId, error);
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        if (retrofit.progressDialog != null) {
            retrofit.progressDialog.dismiss();
        }
        String inviteId = retrofit.inviteId;
        try {
            // The cache is marked REJECTED first, then the notification is removed, then the
            // listener is told. A throw skips the remaining steps and the listener is told of a
            // failure.
            TaxiInviteCache.getInstance(QuickRideApplication.getInstance().getApplicationContext())
                    .updateStatusOfTaxiInvitation(inviteId, "REJECTED");
            // The store is looked up with the request's activity, while the cache above uses the
            // application context.
            NotificationStore.getInstance(retrofit.activity).removeTaxiInviteNotificationByInvitation(inviteId);
            retrofit.listener.rejectTaxiRideInviteSuccess(inviteId);
        } catch (Throwable e) {
            Log.e(retrofit.tag, "setResponseOfRejectTaxiInviteMatchingPassenger failed ", e);
            onErrorRes(e);
        }
    }

    public RejectTaxiRideInviteCallback(RejectTaxiRideInviteRetrofit retrofit) {
        super();
        this.retrofit = retrofit;
    }
}
