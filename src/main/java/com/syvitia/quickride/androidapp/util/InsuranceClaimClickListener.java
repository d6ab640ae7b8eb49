/*
 * Starts an insurance claim for one ride when clicked. It opens the claim-type chooser, and the
 * chosen type flows through ClaimTypeSelectionListener into the claim request, whose outcome goes
 * to InsuranceClaimReceiver. The ids, activity, bottom sheet and claimed listener are public final
 * fields so that those two classes can read them through their parent references.
 */
package com.syvitia.quickride.androidapp.util;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public final class InsuranceClaimClickListener extends OnSingleClickListener {
    public final AppCompatActivity activity;
    public final long userId;
    public final long rideId;
    public final long policyId;
    public final long bookingId;
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
    public final QuickRideModalDialog.InsuranceClaimedListner claimedListener;

    @Override
    public void onSingleClick(View view) {
        ClaimTypeSelectionListener listener = new ClaimTypeSelectionListener(this);
        QuickRideModalDialog.showClaimTypes(activity, listener);
    }

    public InsuranceClaimClickListener(AppCompatActivity activity, long userId, long rideId, long policyId, long bookingId, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet, QuickRideModalDialog.InsuranceClaimedListner claimedListener) {
        super();

        this.activity = activity;
        this.userId = userId;
        this.rideId = rideId;
        this.policyId = policyId;
        this.bookingId = bookingId;
        this.bottomSheet = bottomSheet;
        this.claimedListener = claimedListener;
    }
}
