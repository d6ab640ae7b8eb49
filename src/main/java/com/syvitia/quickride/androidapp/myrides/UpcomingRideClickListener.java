/*
 * Forwards a click on an upcoming carpool ride row to the adapter's item click listener, marked
 * with the source "upcomingRides". The ride is held as Object and cast to Ride on click, so it
 * must be a Ride.
 */
package com.syvitia.quickride.androidapp.myrides;

import android.view.View;

import com.syvitia.quickride.domain.model.Ride;

public final class UpcomingRideClickListener implements View.OnClickListener {

    public final MyRideUpComingRVAdapter adapter;
    public final Object ride;
    public final int position;

    public UpcomingRideClickListener(MyRideUpComingRVAdapter adapter, Object ride, int position) {
        this.adapter = adapter;
        this.ride = ride;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.itemClickListener.onClickCarpoolRide((Ride) ride, position, "upcomingRides");
    }
}
