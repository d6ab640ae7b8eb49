/*
 * Serves two screens: each constructor sets one fragment and leaves the other null, and each
 * callback acts only for its own fragment, so a callback built for the rider's report ignores taxi
 * details and the other way round. Failures of the taxi load are only logged.
 */
package com.syvitia.quickride.androidapp.account.bill;

import android.util.Log;

import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.taxi.TaxiTripListener;
import com.syvitia.quickride.androidapp.util.OnItemClickListener;
import com.syvitia.quickride.domain.model.finance.RideBillingDetails;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;

/**
 * Passenger details for the trip reports. On the rider's report a tapped ride taker's bill opens
 * that passenger's profile; on the taxi report the loaded passenger details show the pooling
 * savings.
 */
public final class PassengerDetailsCallback implements OnItemClickListener<RideBillingDetails>, TaxiTripListener {
    public final UserTripReportFragment tripReportFragment;
    public final TaxiRidePassengerTripReportFragment taxiTripReportFragment;

    public PassengerDetailsCallback(UserTripReportFragment tripReportFragment) {
        this.tripReportFragment = tripReportFragment;
        this.taxiTripReportFragment = null;
    }

    public PassengerDetailsCallback(TaxiRidePassengerTripReportFragment taxiTripReportFragment) {
        this.tripReportFragment = null;
        this.taxiTripReportFragment = taxiTripReportFragment;
    }

    @Override
    public void onItemSelected(RideBillingDetails billingDetails) {
        // Nothing opens without a bill or a live activity, or when the callback was built for the
        // taxi report.
        if (tripReportFragment == null || billingDetails == null || tripReportFragment.activity == null || tripReportFragment.activity.isFinishing()) {
            return;
        }
        // The id is the bill's from-user, passed as text, and the role is given as Passenger.
        RideViewUtils.viewProfile(String.valueOf(billingDetails.getFromUserId()), "Passenger", null, null, tripReportFragment.activity);
    }

    @Override
    public void receiveTaxiRidePassengerDetails(TaxiRidePassengerDetails taxiRidePassengerDetails) {
        // isAdded drops details that arrive after the fragment has left its activity.
        if (taxiTripReportFragment != null && taxiTripReportFragment.isAdded() && taxiRidePassengerDetails != null) {
            taxiTripReportFragment.showPoolingSavings(taxiRidePassengerDetails);
        }
    }

    @Override
    public void failed(Throwable throwable) {
        Log.e(PassengerDetailsCallback.class.getName(), "taxi passenger details not loaded", throwable);
    }
}
