/*
 * Holds a taxi ride passenger, the chosen cancellation reason and a cancellation invoice for the
 * cancellation screen, and passes two kinds of fee lookup to Retrofit call objects whose listeners
 * get the results. The getTripCancellationFee overload that takes a passenger id yields a list of
 * cancellations, which getTaxiRideCancellation narrows to one record. The overload that takes a
 * passenger object yields an invoice, which can be stored with setTaxiRideInvoice.
 */
package com.syvitia.quickride.androidapp.account.bill.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import com.syvitia.quickride.androidapp.account.bill.GetTaxiCancellationInvoiceRetrofit;
import com.syvitia.quickride.androidapp.account.bill.GetTripCancellationFeeRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.taxi.finance.TaxiRideInvoice;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.book.cancel.TaxiRideCancellation;

import java.util.Collections;
import java.util.List;

public class TaxiRidePassengerCancellationViewModel extends ViewModel {

    public TaxiRidePassenger taxiRidePassenger;
    public String selectedReason;
    public TaxiRideInvoice taxiRideInvoice;

    public void getTripCancellationFee(long taxiRidePassengerId, RetrofitResponseListener<List<TaxiRideCancellation>> cancellationRetrofitResponseListener){
        new GetTripCancellationFeeRetrofit(taxiRidePassengerId,cancellationRetrofitResponseListener);
    }

    public void getTripCancellationFee(TaxiRidePassenger taxiRidePassenger, RetrofitResponseListener<TaxiRideInvoice> cancellationRetrofitResponseListener) {
        new GetTaxiCancellationInvoiceRetrofit(taxiRidePassenger,cancellationRetrofitResponseListener);
    }

    public TaxiRidePassenger getTaxiRidePassenger() {
        return taxiRidePassenger;
    }

    public String getSelectedReason() {
        return selectedReason;
    }

    public void setBundleData(Bundle bundle){
        if (bundle != null) {
            taxiRidePassenger = (TaxiRidePassenger) bundle.getSerializable("TAXI_RIDE_PASSENGER");
            selectedReason = bundle.getString("taxiUnjoinReason");
        }
    }

    public TaxiRideInvoice getTaxiRideInvoice() {
        return taxiRideInvoice;
    }

    public void setTaxiRideInvoice(TaxiRideInvoice taxiRideInvoice) {
        this.taxiRideInvoice = taxiRideInvoice;
    }

    /**
     * Picks the latest cancellation penalized to CUSTOMER or PARTNER (case ignored), or else the
     * latest of all. A single entry is returned as it is; otherwise the list is sorted by
     * cancellation time ascending and then reversed so the newest comes first, which reorders the
     * caller's list in place. Example: 10:00 (other), 10:05 (CUSTOMER) and 10:10 (other) become
     * 10:10, 10:05, 10:00, and the 10:05 entry is returned. An empty list reaches get(0) at the
     * end and throws.
     */
    public TaxiRideCancellation getTaxiRideCancellation(List<TaxiRideCancellation> taxiRideCancellationList){
        if(taxiRideCancellationList.size() == 1) return taxiRideCancellationList.get(0);
        Collections.sort(taxiRideCancellationList,(taxiRideCancellation1, taxiRideCancellation2) -> taxiRideCancellation1.getCancellationDateTime().compareTo(taxiRideCancellation2.getCancellationDateTime()));
        Collections.reverse(taxiRideCancellationList);
        for(TaxiRideCancellation taxiRideCancellation :taxiRideCancellationList){
            if("CUSTOMER".equalsIgnoreCase(taxiRideCancellation.getPenalizedTo())||"PARTNER".equalsIgnoreCase(taxiRideCancellation.getPenalizedTo())) return taxiRideCancellation;
        }
        return taxiRideCancellationList.get(0);
    }
}
