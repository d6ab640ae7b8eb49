/*
 * Receives a cumulative travel distance from the map utility and adds a walk marker to the
 * high-alert acceptance fragment, using the fragment's vehicle type.
 */
package unnamed;

import com.syvitia.quickride.androidapp.ridemgmt.HighAlertAcceptationFragment;
import com.syvitia.quickride.androidapp.util.CumulativeTravelDistance;
import com.syvitia.quickride.androidapp.util.GoogleMapUtils;

public final class HighAlertWalkMarkerListener implements GoogleMapUtils.GoogleMapUtilMarkerListener {

    public final HighAlertAcceptationFragment fragment;

    public HighAlertWalkMarkerListener(HighAlertAcceptationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void sendCumulativeTravelDistance(CumulativeTravelDistance cumulativeTravelDistance) {
        // The marker is added only when the distance was actually retrieved and the fragment still
        // has both a ride and a map. Otherwise the result is dropped silently.
        if (cumulativeTravelDistance.isCumulativeDistanceRetrieved() && fragment.ride != null && fragment.googleMap != null) {
            fragment.addWalkMarker(cumulativeTravelDistance, fragment.vehicleType);
        }
    }
}
