package unnamed;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideDetailsView;
import com.syvitia.quickride.androidapp.util.CumulativeTravelDistance;
import com.syvitia.quickride.androidapp.util.GoogleMapUtils;
import com.syvitia.quickride.androidapp.util.GoogleMapUtilsv2;

/**
 * Shows the walking distances to pickup and from drop once they are worked out along the matched
 * user's route.
 */
public final class RouteDrawnCallback implements GoogleMapUtils.GoogleMapUtilMarkerListener {
    public final MatchedUserSharedRideDetailsView view;

    public RouteDrawnCallback(MatchedUserSharedRideDetailsView view) {
        this.view = view;
    }

    @Override
    public final void sendCumulativeTravelDistance(CumulativeTravelDistance cumulativeTravelDistance) {
        // A null result or one not yet retrieved leaves the previous texts in place. Each distance
        // is scaled by 1000 before formatting.
        if (cumulativeTravelDistance != null && cumulativeTravelDistance.isCumulativeDistanceRetrieved()) {
            view.binding.tvPickupDistance.setText(GoogleMapUtilsv2.getReadableDistance(cumulativeTravelDistance.getStartToPickupDistance() * 1000.0));
            view.binding.tvDropDistance.setText(GoogleMapUtilsv2.getReadableDistance(cumulativeTravelDistance.getDropToEndDistance() * 1000.0));
        }
    }
}
