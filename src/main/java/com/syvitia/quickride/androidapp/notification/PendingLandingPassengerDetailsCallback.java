/*
 * Turns a taxi ride passenger details answer into a Boolean for the callback given at
 * construction: true when details arrived, false when they were null or the request failed.
 */
package com.syvitia.quickride.androidapp.notification;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.taxi.TaxiTripListener;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;

/**
 * After the passenger's trip details are refreshed, the landing-confirmation notification is shown
 * only when the details came back; a failed refresh keeps it hidden.
 */
public final class PendingLandingPassengerDetailsCallback implements RetrofitResponseListener<TaxiRidePassengerDetails>, TaxiTripListener {

    public final PendingLandingConfirmationNotificationHandler handler;
    public final RetrofitResponseListener<Boolean> callback;

    public PendingLandingPassengerDetailsCallback(PendingLandingConfirmationNotificationHandler handler, RetrofitResponseListener<Boolean> callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void success(TaxiRidePassengerDetails taxiRidePassengerDetails) {
        callback.success(taxiRidePassengerDetails != null);
    }

    @Override
    public void receiveTaxiRidePassengerDetails(TaxiRidePassengerDetails taxiRidePassengerDetails) {
        // Details pushed through the TaxiTripListener path take the same route as a Retrofit
        // answer, so both sources give the same Boolean.
        success(taxiRidePassengerDetails);
    }

    @Override
    public void failed(Throwable error) {
        Log.e(PendingLandingPassengerDetailsCallback.class.getName(), "Refreshing taxi ride passenger details failed", error);
        // Failure is reported through callback.success(false), never callback.failed, so the
        // caller only ever sees a Boolean.
        callback.success(false);
    }
}
