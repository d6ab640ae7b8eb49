/*
 * Handles the answer to a request for the trip's cancellations. The caller's progress dialog is
 * dismissed on both outcomes, and then the fragment field is updated. On a customer penalty, a
 * second request fetches the cancellation invoice, and its answer only goes into the view model. A
 * failure of either request is passed to the shared error handling.
 */
package com.syvitia.quickride.androidapp.account.bill;

import android.widget.TextView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.taxi.model.book.cancel.TaxiRideCancellation;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes the cancellation that counts for the trip (see the view model) into the screen. When the
 * customer was penalized, the fee is shown in the fare line and the cancellation invoice is
 * fetched into the view model.
 */
public final class TripFeeCallback implements RetrofitResponseListener<List<TaxiRideCancellation>> {
    public final TaxiRidePassengerCancellationFragment fragment;
    public final ProgressDialog progressDialog;

    public TripFeeCallback(TaxiRidePassengerCancellationFragment fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public void success(List<TaxiRideCancellation> cancellations) {
        // The dialog is dismissed first, so it never stays up after an empty list or a closed
        // screen.
        progressDialog.dismiss();
        // A null or empty list leaves the fragment's cancellation unchanged.
        if (cancellations == null || cancellations.isEmpty() || fragment.hostActivity == null || fragment.hostActivity.isFinishing()) {
            return;
        }
        // The view model gets a new ArrayList copy of the answer and picks the one cancellation
        // kept on the fragment.
        fragment.taxiRideCancellation = fragment.binding.getViewModel().getTaxiRideCancellation(new ArrayList<>(cancellations));
        // The fee is shown only when the penalty falls on the customer, in any letter case, and is
        // above 0; a zero penalty, or one charged to anyone else, leaves the fare line as it was
        // and fetches no invoice.
        if (!"CUSTOMER".equalsIgnoreCase(fragment.taxiRideCancellation.getPenalizedTo()) || fragment.taxiRideCancellation.getPenaltyAmount() <= 0) {
            return;
        }
        TextView feeView = fragment.binding.getRoot().findViewById(R.id.taxi_fare);
        // The penalty is formatted with one decimal into the cancellation text.
        feeView.setText(fragment.hostActivity.getString(R.string.cancellation_amount,
                StringUtil.getPointsWithOneDecimal(fragment.taxiRideCancellation.getPenaltyAmount())));
        fragment.binding.getViewModel().getTripCancellationFee(fragment.binding.getViewModel().getTaxiRidePassenger(),
                new RetrofitResponseListener<com.syvitia.quickride.taxi.finance.TaxiRideInvoice>() {
                    @Override
                    public void success(com.syvitia.quickride.taxi.finance.TaxiRideInvoice invoice) {
                        // The invoice is only stored in the view model; this callback changes no
                        // view.
                        fragment.binding.getViewModel().setTaxiRideInvoice(invoice);
                    }

                    @Override
                    public void failed(Throwable error) {
                        ErrorProcessUtil.processException(fragment.hostActivity, error, false, null);
                    }
                });
    }

    @Override
    public void failed(Throwable error) {
        // As on success, the dialog is dismissed before anything else.
        progressDialog.dismiss();
        if (fragment.hostActivity != null && !fragment.hostActivity.isFinishing()) {
            ErrorProcessUtil.processException(fragment.hostActivity, error, false, null);
        }
    }
}
