package com.syvitia.quickride.androidapp.airportnotification;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.taxi.TaxiTripListener;
import com.syvitia.quickride.taxi.model.book.TaxiRideGroup;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;

/**
 * Answer of the automatic landing confirmation sent when the passenger is found at the airport:
 * on success the passenger's trip details are fetched again, so the live trip shows the confirmed
 * landing; a failure is only logged, the passenger can still confirm by hand.
 */
public final class LandingConfirmationCallback implements RetrofitResponseListener<TaxiRideGroup> {
    public static final String TAG = LandingConfirmationCallback.class.getName();
    public final GeofenceBroadcastReceiver receiver;
    public final long passengerId;

    public LandingConfirmationCallback(GeofenceBroadcastReceiver receiver, long passengerId) {
        this.receiver = receiver;
        this.passengerId = passengerId;
    }

    @Override
    public void success(TaxiRideGroup taxiRideGroup) {
        Log.d(TAG, "Landing confirmed for taxi group " + (taxiRideGroup != null ? taxiRideGroup.getId() : 0));
        TaxiTripCache.getInstance().fetchTaxiRidePassengerDetailsFromServer(passengerId, new TaxiTripListener() {
            @Override
            public void receiveTaxiRidePassengerDetails(TaxiRidePassengerDetails taxiRidePassengerDetails) {
                Log.d(TAG, "Trip details refreshed after landing confirmation: " + passengerId);
            }

            @Override
            public void failed(Throwable error) {
                Log.e(TAG, "Trip details refresh after landing confirmation failed", error);
            }
        });
    }

    @Override
    public void failed(Throwable error) {
        Log.e(TAG, "Landing confirmation failed for passenger " + passengerId, error);
    }
}
