package com.syvitia.quickride.androidapp.account.bill;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.taxi.finance.TaxiRideInvoice;

/**
 * The invoice of the taxi trip has arrived: the report goes on as with an invoice passed in
 * (payment check, then the report itself, then the passenger's feedback). Without it the
 * placeholders go and the error is shown.
 */
public final class TripReportDetailsCallback implements RetrofitResponseListener<TaxiRideInvoice> {
    public final TaxiRidePassengerTripReportFragment fragment;

    public TripReportDetailsCallback(TaxiRidePassengerTripReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(TaxiRideInvoice invoice) {
        if (!fragment.isAdded() || fragment.binding == null) {
            return;
        }
        fragment.taxiRideInvoice = invoice;
        fragment.setLoadingVisible(false);
        if (invoice == null) {
            return;
        }
        fragment.checkPaymentDetails();
        fragment.prepareTripReportForUser();
        fragment.getTaxiRideFeedBackReport();
    }

    @Override
    public void failed(Throwable error) {
        if (!fragment.isAdded() || fragment.binding == null) {
            return;
        }
        fragment.setLoadingVisible(false);
        ErrorProcessUtil.processException(fragment.activity, error, false, null);
    }
}
