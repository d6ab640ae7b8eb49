package com.syvitia.quickride.androidapp.account.bill;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.taxi.model.fare.PassengerPaymentDetails;

/**
 * Takes the amount still pending for the taxi trip into the passenger; once nothing is pending on
 * a trip just finished, the user may be asked to rate the app.
 */
public final class PaymentDetailsCallback implements RetrofitResponseListener<PassengerPaymentDetails> {
    public final TaxiRidePassengerTripReportFragment fragment;
    public final ProgressDialog progressDialog;

    public PaymentDetailsCallback(TaxiRidePassengerTripReportFragment fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public void success(PassengerPaymentDetails paymentDetails) {
        progressDialog.dismiss();
        if (paymentDetails == null || fragment.activity == null || fragment.activity.isFinishing()) {
            return;
        }
        fragment.taxiRidePassenger.setPendingAmount(paymentDetails.getAmountPending());
        if (!fragment.completedRide && fragment.isPaymentCompleted()) {
            fragment.showRateUsDialog();
        }
    }

    @Override
    public void failed(Throwable error) {
        progressDialog.dismiss();
        if (fragment.activity != null && !fragment.activity.isFinishing()) {
            ErrorProcessUtil.processException(fragment.activity, error, false, null);
        }
    }
}
