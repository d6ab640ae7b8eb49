/*
 * Walking-distance listener that drawUserRoutes passes for rider rides;
 * sendCumulativeTravelDistance takes the reported distance and performs no action.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import com.syvitia.quickride.androidapp.util.CumulativeTravelDistance;
import com.syvitia.quickride.androidapp.util.GoogleMapUtils;

public final class PassengerWalkDistanceListener implements GoogleMapUtils.GoogleMapUtilMarkerListener {
    @Override
    public final void sendCumulativeTravelDistance(CumulativeTravelDistance cumulativeTravelDistance) {

    }
}
