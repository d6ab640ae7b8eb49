/*
 * Receives the cumulative distances produced by the route-drawing call and writes them into the
 * pickup and drop labels. It also keeps the ride-giver layout shown and the ride-taker layout
 * hidden. A null result, or one whose retrieved flag is false, leaves every view unchanged.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvitia.quickride.androidapp.util.CumulativeTravelDistance;
import com.syvitia.quickride.androidapp.util.GoogleMapUtils;
import com.syvitia.quickride.androidapp.util.GoogleMapUtilsv2;

public final class RouteDistanceListener implements GoogleMapUtils.GoogleMapUtilMarkerListener {
    private final RelativeLayout rideGiversLayout;
    private final RelativeLayout rideTakerLayout;
    private final TextView pickupDistanceText;
    private final TextView dropDistanceText;

    public RouteDistanceListener(RelativeLayout rideGiversLayout, RelativeLayout rideTakerLayout, TextView pickupDistanceText, TextView dropDistanceText) {
        this.rideGiversLayout = rideGiversLayout;
        this.rideTakerLayout = rideTakerLayout;
        this.pickupDistanceText = pickupDistanceText;
        this.dropDistanceText = dropDistanceText;
    }

    /**
     * Each distance is multiplied by 1000 before formatting, so a start-to-pickup value of 1.2 is
     * passed to getReadableDistance as 1200.
     */
    @Override
    public final void sendCumulativeTravelDistance(CumulativeTravelDistance cumulativeTravelDistance) {
        if (cumulativeTravelDistance != null && cumulativeTravelDistance.isCumulativeDistanceRetrieved()) {
            rideGiversLayout.setVisibility(View.VISIBLE);
            rideTakerLayout.setVisibility(View.GONE);
            String pickupDistanceStr = GoogleMapUtilsv2.getReadableDistance(cumulativeTravelDistance.getStartToPickupDistance() * 1000);
            pickupDistanceText.setText(pickupDistanceStr);
            String dropDistanceStr = GoogleMapUtilsv2.getReadableDistance(cumulativeTravelDistance.getDropToEndDistance() * 1000);
            dropDistanceText.setText(dropDistanceStr);
        }
    }
}
