/*
 * Handles a tap on the dispute control of one driver-added extra charge. It shows a progress
 * dialog and sends a request that marks that charge as REJECTED for the adaptor's ride.
 * DisputeResponseListener then handles the outcome.
 */
package com.syvitia.quickride.androidapp.taxipool.outstation;

import android.view.View;

import com.syvitia.quickride.androidapp.taxi.live.TaxiUpdateAdditionalCashPaymentsAddedByDriverRetrofit;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.taxi.model.trip.TaxiTripExtraFareDetails;

public final class DisputeClickListener extends OnSingleClickListener {
    public final TaxiTripExtraFareDetails details;
    public final OutStationTaxiFareSummaryAdaptor adaptor;

    public DisputeClickListener(OutStationTaxiFareSummaryAdaptor adaptor, TaxiTripExtraFareDetails details) {
        this.adaptor = adaptor;
        this.details = details;
    }

    @Override
    public final void onSingleClick(View view) {
        ProgressDialog dialog = new ProgressDialog(adaptor.activity);
        dialog.show();
        // The response listener gets this object so it can reach the same fare details and adaptor
        // later. It also gets the dialog, which it closes on either outcome.
        TaxiUpdateAdditionalCashPaymentsAddedByDriverRetrofit retrofit = new TaxiUpdateAdditionalCashPaymentsAddedByDriverRetrofit(details.getId()
                , String.valueOf(adaptor.rideId), "REJECTED", new DisputeResponseListener(this, dialog));
        retrofit.execute();
    }
}
