/*
 * Receives cumulative travel distances from the rider-side walk-route drawing and ignores them,
 * because its method body is empty.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import com.syvitia.quickride.androidapp.util.CumulativeTravelDistance;
import com.syvitia.quickride.androidapp.util.GoogleMapUtils;

public final class RiderRouteDistanceListener implements GoogleMapUtils.GoogleMapUtilMarkerListener{

    @Override
    public void sendCumulativeTravelDistance(CumulativeTravelDistance distance) {

    }
}
