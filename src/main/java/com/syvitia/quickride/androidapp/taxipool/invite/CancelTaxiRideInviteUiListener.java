/*
 * Shows the user the result of cancelling a matched passenger's taxi invite as a short toast on
 * the recycler view's activity.
 */
package com.syvitia.quickride.androidapp.taxipool.invite;

import android.widget.Toast;

import com.syvitia.quickride.R;

import unnamed.MiscHelpers;

public final class CancelTaxiRideInviteUiListener implements CancelMatchedTaxiPassengerInviteRetrofit.CancelMatchingTaxiPassengerInviteListener {
    public final MatchedTaxiPassengerRecyclerView recyclerView;

    public CancelTaxiRideInviteUiListener(MatchedTaxiPassengerRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void cancelTaxiRideInviteSuccess() {
        // The success text comes from the invite_cancelled string resource, passed through
        // MiscHelpers.
        MiscHelpers.showToast(this.recyclerView.activity, R.string.invite_cancelled, this.recyclerView.activity, 0);
    }

    @Override
    public final void cancelTaxiRideInviteFailed(Throwable throwable) {
        // The throwable is not shown; every failure gets the same fixed message.
        Toast.makeText(this.recyclerView.activity, "Cancelling request failed", Toast.LENGTH_SHORT).show();
    }

}
