package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.relay;

import com.syvitia.quickride.androidapp.util.CumulativeTravelDistance;
import com.syvitia.quickride.androidapp.util.GoogleMapUtils;

/**
 * Marker listener that ignores the reported cumulative travel distance.
 */
public final class NoOpDistanceListener implements GoogleMapUtils.GoogleMapUtilMarkerListener {
    /**
     * Walking routes drawn here need no travel distance, so each report is dropped.
     */
    @Override
    public final void sendCumulativeTravelDistance(CumulativeTravelDistance cumulativeTravelDistance) {
        // intentionally empty
    }
}
