package com.syvitia.quickride.androidapp.account.bill;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.taxipool.outstation.OutStationTaxiFareSummaryAdaptor;
import com.syvitia.quickride.androidapp.taxipool.outstation.PassengerFareBreakupInfo;
import com.syvitia.quickride.taxi.model.fare.PassengerFareBreakUp;

/**
 * Puts the fare breakup from the server into the trip report's fare list, built for the trip
 * type: 1 rental, 2 outstation (the local trip has FareBreakupListener). Without an answer the list built from the invoice stays.
 */
public final class FareBreakupCallback implements RetrofitResponseListener<PassengerFareBreakUp> {
    public final TaxiRidePassengerTripReportFragment fragment;
    public final OutStationTaxiFareSummaryAdaptor adaptor;
    public final int tripType;

    public FareBreakupCallback(TaxiRidePassengerTripReportFragment fragment, OutStationTaxiFareSummaryAdaptor adaptor, int tripType) {
        this.fragment = fragment;
        this.adaptor = adaptor;
        this.tripType = tripType;
    }

    @Override
    public void success(PassengerFareBreakUp fareBreakUp) {
        if (fareBreakUp == null || fragment.activity == null || fragment.activity.isFinishing()) {
            return;
        }
        if (tripType == 2) {
            adaptor.updateData(PassengerFareBreakupInfo.getFareBreakupInfo(fragment.activity, fragment.taxiRideInvoice, fareBreakUp));
        } else {
            adaptor.updateData(PassengerFareBreakupInfo.getRentalFareBreakUpInfo(fragment.activity, fragment.taxiRideInvoice, fareBreakUp));
        }
    }

    @Override
    public void failed(Throwable error) {
        Log.e(FareBreakupCallback.class.getName(), "fare breakup not loaded, the invoice's fare stays", error);
    }
}
