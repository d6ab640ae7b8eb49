package unnamed;

import com.syvitia.quickride.androidapp.ridemgmt.HighAlertAcceptationFragment;
import com.syvitia.quickride.androidapp.util.CumulativeTravelDistance;
import com.syvitia.quickride.androidapp.util.GoogleMapUtils;

/**
 * Walking legs of the passenger's own route on the high alert screen: once both walking distances
 * are known, the walk strip is shown for them.
 */
public final class PassengerWalkRouteCallback implements GoogleMapUtils.GoogleMapUtilMarkerListener {

    public final HighAlertAcceptationFragment fragment;

    public PassengerWalkRouteCallback(HighAlertAcceptationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void sendCumulativeTravelDistance(CumulativeTravelDistance cumulativeTravelDistance) {
        // The ride and the map may both have gone by the time the distances arrive.
        if (cumulativeTravelDistance != null && cumulativeTravelDistance.isCumulativeDistanceRetrieved() && fragment.ride != null && fragment.googleMap != null) {
            fragment.addWalkMarker(cumulativeTravelDistance, fragment.vehicleType);
        }
    }
}
