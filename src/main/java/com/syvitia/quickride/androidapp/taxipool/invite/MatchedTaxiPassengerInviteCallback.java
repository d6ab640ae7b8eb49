/*
 * Handles the server reply to an invite sent to a matched taxi passenger through
 * MatchedTaxiPassengerInviteRetrofit. A successful reply is parsed into a TaxiRideInvite, stored
 * in TaxiInviteCache, its reject notification removed, and the listener told with the passenger's
 * ride id; failures reach the listener through onErrorRes.
 */
package com.syvitia.quickride.androidapp.taxipool.invite;

import android.util.Log;

import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.taxi.model.invite.TaxiRideInvite;

public final class MatchedTaxiPassengerInviteCallback extends CallbackWrapperRx<QRServiceResult> {

    public final MatchedTaxiPassengerInviteRetrofit retrofit;

    @Override
    public final void onErrorRes(Throwable error) {
        // Needs both a listener and a non-null error; otherwise the failure is dropped without any
        // log here.
        if (retrofit.listener != null && error != null) {
            retrofit.listener.matchedTaxiRideInviteFailed(retrofit.matchingTaxiPassenger.getRideid(), error);
        }
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        try {
            TaxiRideInvite invite = RetrofitUtils.convertJsonToPOJO(result, TaxiRideInvite.class);
            // A null parse result skips caching and notification cleanup, but the listener below
            // is still called, with a null invite.
            if (invite != null) {
                TaxiInviteCache.getInstance(QuickRideApplication.getInstance().getApplicationContext())
                        .saveOrUpdateTaxiRideInvitation(invite);
                NotificationStore.getInstance(QuickRideApplication.getInstance().getApplicationContext())
                        .removeTaxiInviteRejectNotification(invite.getTaxiRideGroupId(), invite.getInvitedRideId());
            }
            retrofit.listener.matchedTaxiRideInviteSuccess(retrofit.matchingTaxiPassenger.getRideid(), invite);
        } catch (Throwable e) {
            Log.e(retrofit.tag, "setResponseOfTaxiInviteMatchingPassenger failed ", e);
            onErrorRes(e);
        }
    }

    public MatchedTaxiPassengerInviteCallback(MatchedTaxiPassengerInviteRetrofit retrofit) {
        super();
        this.retrofit = retrofit;
    }
}
