/*
 * Bridges the claim-type chooser to the claim request by combining the chosen type with the
 * activity and ids held by the InsuranceClaimClickListener that created it.
 */
package com.syvitia.quickride.androidapp.util;

import com.syvitia.quickride.androidapp.account.bill.ClaimPolicyForRideRetrofit;

public final class ClaimTypeSelectionListener implements QuickRideModalDialog.ClaimTypeListner {
    public final InsuranceClaimClickListener parent;

    @Override
    public void claimTypeSelected(int claimType) {
        // The new receiver keeps this listener so it can reach the parent's bottom sheet.
        new ClaimPolicyForRideRetrofit(this.parent.activity, this.parent.userId, this.parent.rideId, this.parent.policyId, this.parent.bookingId, claimType, new InsuranceClaimReceiver(this));
    }

    public ClaimTypeSelectionListener(InsuranceClaimClickListener claimListener) {
        super();

        this.parent = claimListener;
    }
}
