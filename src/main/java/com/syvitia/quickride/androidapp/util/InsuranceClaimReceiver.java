/*
 * Receives the outcome of the claim request made by ClaimTypeSelectionListener.
 */
package com.syvitia.quickride.androidapp.util;

import com.syvitia.quickride.androidapp.account.bill.ClaimPolicyForRideRetrofit;

public final class InsuranceClaimReceiver implements ClaimPolicyForRideRetrofit.ClaimInsuranceReceiver {
    public final ClaimTypeSelectionListener receiver;

    @Override
    public void insuranceClaimedSuccessfully() {
        // On success the bottom sheet is closed before the optional claimed listener is notified;
        // both are reached through two parent references.
        receiver.parent.bottomSheet.dismiss();
        if (this.receiver.parent.claimedListener != null) {
            this.receiver.parent.claimedListener.claimed();
        }
    }

    @Override
    public void insuranceClaimeFailed(Throwable throwable) {
    }

    public InsuranceClaimReceiver(ClaimTypeSelectionListener listener) {
        super();

        this.receiver = listener;
    }
}
