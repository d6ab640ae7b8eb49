/*
 * Handles the create and edit actions of the frequent-rides list. The chosen item arrives as
 * Object. A TaxiRidePassenger opens the taxi booking screen with the passenger in its arguments.
 * Any other item is cast to Ride and created through RideViewUtils on the hosting activity.
 * Editing opens the find or offer ride screen with the ride as "scheduleRide".
 */
package com.syvitia.quickride.androidapp.myrides;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;

public final class MyRidesFrequentRideListener implements FrequentRidesRVAdapter.FrequentRideAdapterListener {

    public final QuickRideFragment fragment;

    public MyRidesFrequentRideListener(QuickRideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCreateRideSelected(Object passenger) {

        // Any item that is not a TaxiRidePassenger must be a Ride, because the else branch casts
        // it without checking.
        if (passenger instanceof TaxiRidePassenger) {
            //navigate to taxi booking form
            Bundle args = new Bundle();
            args.putSerializable("FLD_TAXI_PASSENGER_RIDE", (TaxiRidePassenger) passenger);
            fragment.navigate(R.id.action_global_taxiBookingFragment, args, 0);
        } else {
            //start ride creation for the selected ride
            RideViewUtils.callRideCreationAsyncTask((Ride) passenger, (AppCompatActivity) fragment.getActivity());
        }
    }

    @Override
    public void onEditRideSelected(Object ridePassenger) {
        // Items that are not a Ride, such as taxi passengers, are ignored here.
        if (ridePassenger instanceof Ride)
            onEdit((Ride) ridePassenger);
    }

    private void onEdit(Ride ride) {
        Bundle args = new Bundle();
        args.putSerializable("scheduleRide", ride);
        fragment.navigate(R.id.action_global_findRideAndOfferRideFragment, args, 0);
    }

}
