/*
 * Opens the odometer review dialog for a rental taxi ride when its view is clicked. It is a
 * single-click listener, and the activity, passenger and fare break-up it needs are fixed when it
 * is built.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.fare.PassengerFareBreakUp;

public final class RentalOdometerReviewClickListener extends OnSingleClickListener {
    private final AppCompatActivity activity;
    private final TaxiRidePassenger passenger;
    private final PassengerFareBreakUp fareBreakUp;

    public RentalOdometerReviewClickListener(AppCompatActivity activity, TaxiRidePassenger taxiRidePassenger, PassengerFareBreakUp fareBreakUp) {
        this.activity = activity;
        this.passenger = taxiRidePassenger;
        this.fareBreakUp = fareBreakUp;
    }


    @Override
    public void onSingleClick(View v) {
        // Each click builds a new dialog from the three captured values, and the listener keeps no
        // handle to it.
        new TaxiLiveRideRentalStartOdometerReviewDialog(activity, passenger, fareBreakUp);
    }
}
