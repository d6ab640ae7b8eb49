/*
 * Forwards an insurance-claim result to the trip report: on success it reloads the receipt with
 * initializeTripReceipt(true), and on failure it does nothing.
 */
package com.syvitia.quickride.androidapp.account.bill;

public class ClaimInsuranceCallback implements ClaimPolicyForRideRetrofit.ClaimInsuranceReceiver {
    public final UserTripReportFragment tripReportFragment;

    public ClaimInsuranceCallback(UserTripReportFragment tripReportFragment) {
        this.tripReportFragment = tripReportFragment;
    }

    @Override
    public void insuranceClaimeFailed(Throwable errorCause) {
    }

    @Override
    public void insuranceClaimedSuccessfully() {
        tripReportFragment.initializeTripReceipt(true);
    }
}
