package com.syvitia.quickride.androidapp.account.bill;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.taxi.model.feedback.TaxiRideFeedback;

/**
 * Once the passenger's feedback on the taxi ride is known (and cached), the report shows the
 * feedback bar for it.
 */
public final class TaxiRideFeedbackCallback implements RetrofitResponseListener<TaxiRideFeedback> {
    public final TaxiRidePassengerTripReportFragment fragment;

    public TaxiRideFeedbackCallback(TaxiRidePassengerTripReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(TaxiRideFeedback feedback) {
        if (fragment.isAdded() && fragment.binding != null) {
            fragment.initializeTaxipoolFeedBackView();
        }
    }

    @Override
    public void failed(Throwable error) {
        Log.e(TaxiRideFeedbackCallback.class.getName(), "taxi ride feedback not loaded", error);
    }
}
