/*
 * On click, shares the join link for an upcoming ride through RideShareUtils with the adapter's
 * activity. The ride is held as Object and cast on click, so it must be a Ride.
 */
package com.syvitia.quickride.androidapp.myrides;

import android.view.View;

import com.syvitia.quickride.androidapp.ridemgmt.RideShareUtils;
import com.syvitia.quickride.domain.model.Ride;

public final class UpcomingRideShareClickListener implements View.OnClickListener {

    public final MyRideUpComingRVAdapter adapter;
    public final Object ride;

    public UpcomingRideShareClickListener(MyRideUpComingRVAdapter adapter, Object ride) {
        this.adapter = adapter;
        this.ride = ride;
    }

    @Override
    public void onClick(View view) {
        RideShareUtils.shareJoinRideUrl(adapter.activity, (Ride) ride);
    }
}
