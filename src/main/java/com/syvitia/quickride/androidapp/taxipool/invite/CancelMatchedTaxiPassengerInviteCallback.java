/*
 * Handles the server reply to a cancel-invite request, reading the progress dialog, listener,
 * invite id and log tag from the CancelMatchedTaxiPassengerInviteRetrofit it was built with. On
 * success it dismisses the dialog, marks the cached invite CANCELLED and notifies the listener; on
 * error it logs, dismisses the dialog and reports the failure.
 */
package com.syvitia.quickride.androidapp.taxipool.invite;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.result.QRServiceResult;

public final class CancelMatchedTaxiPassengerInviteCallback extends CallbackWrapperRx<QRServiceResult> {

    public final CancelMatchedTaxiPassengerInviteRetrofit retrofit;

    @Override
    public final void onErrorRes(Throwable error) {
        // Also reached from onSuccess when the cache update or the success listener throws, so the
        // throwable may be a local failure rather than a network one.
        Log.e(retrofit.logTag,"cancelMatchingTaxiPassengerRideInvite error", error);
        // The dialog and the listener may each be null; each is checked, so a missing one is
        // skipped.
        if (retrofit.progressDialog != null) {
            retrofit.progressDialog.dismiss();
        }
        if (retrofit.listener != null) {
            retrofit.listener.cancelTaxiRideInviteFailed(error);
        }
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        if (retrofit.progressDialog != null) {
            retrofit.progressDialog.dismiss();
        }
        try {
            // The cache is marked CANCELLED before the listener is told. If that update throws,
            // the listener is told of a failure instead.
            TaxiInviteCache.getInstance(QuickRideApplication.getInstance().getApplicationContext())
                    .updateStatusOfTaxiInvitation(retrofit.inviteId, "CANCELLED");
            if (retrofit.listener != null) {
                retrofit.listener.cancelTaxiRideInviteSuccess();
            }
        } catch (Throwable e) {
            Log.e(retrofit.logTag, "setResponseOfCancelTaxiInviteMatchingPassenger failed ", e);
            onErrorRes(e);
        }
    }

    public CancelMatchedTaxiPassengerInviteCallback(CancelMatchedTaxiPassengerInviteRetrofit retrofit) {
        super();
        this.retrofit = retrofit;
    }
}
