package com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.enterprisemgmt.invoice.EnterpriseTripReport;

/**
 * The business trip report has arrived: it goes into the view model, the placeholders go and the
 * report is shown, then the passenger's feedback is fetched. On failure the error is shown.
 */
public final class TripReportInvoiceCallback implements RetrofitResponseListener<EnterpriseTripReport> {
    public final B2BTaxiRidePassengerTripReportFragment fragment;

    public TripReportInvoiceCallback(B2BTaxiRidePassengerTripReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(EnterpriseTripReport report) {
        if (!fragment.isAdded() || fragment.binding == null || report == null) {
            return;
        }
        fragment.binding.getViewModel().setEnterpriseTripReport(report);
        fragment.showPlaceholders(false);
        fragment.populateTripReport();
        fragment.getTaxiRideFeedBackReport();
    }

    @Override
    public void failed(Throwable error) {
        if (!fragment.isAdded() || fragment.binding == null) {
            return;
        }
        fragment.showPlaceholders(false);
        ErrorProcessUtil.processException(fragment.activity, error, false, null);
    }
}
