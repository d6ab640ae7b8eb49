/*
 * Receives a cumulative travel distance result for a matched user and fills two text views with
 * readable start-to-pickup and drop-to-end distances. For a MatchedRider it also shows the bike or
 * car icon and hides the other. A null result, or one whose distance was not retrieved, changes
 * nothing.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserRideDetailViewFragment;
import com.syvitia.quickride.androidapp.util.CumulativeTravelDistance;
import com.syvitia.quickride.androidapp.util.GoogleMapUtils;
import com.syvitia.quickride.androidapp.util.GoogleMapUtilsv2;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedUser;

public final class TravelDistanceMarkerListener implements GoogleMapUtils.GoogleMapUtilMarkerListener {
    public final MatchedUser matchedUser;
    public final AppCompatImageView bikeIcon;
    public final AppCompatImageView carIcon;
    public final TextView startDistanceText;
    public final TextView dropDistanceText;

    public TravelDistanceMarkerListener(MatchedUser user, AppCompatImageView bike, AppCompatImageView car, TextView startTxt, TextView dropTxt) {
        this.matchedUser = user;
        this.bikeIcon = bike;
        this.carIcon = car;
        this.startDistanceText = startTxt;
        this.dropDistanceText = dropTxt;
    }

    @Override
    public void sendCumulativeTravelDistance(CumulativeTravelDistance cumulativeTravelDistance) {
        int defaultDistance = MatchedUserRideDetailViewFragment.DEFAULT_INT;
        if ((cumulativeTravelDistance != null) && cumulativeTravelDistance.isCumulativeDistanceRetrieved()) {
            // Matched users that are not riders keep whatever icon visibility they already had.
            if (matchedUser instanceof MatchedRider) {
                // The match ignores case, so "bike" or "BIKE" shows the bike icon; any other
                // value, including null, takes the car branch.
                if ("Bike".equalsIgnoreCase(((MatchedRider) matchedUser).getVehicleType())) {
                    bikeIcon.setVisibility(View.VISIBLE);
                    carIcon.setVisibility(View.GONE);
                    bikeIcon.setBackgroundResource(R.drawable.ic_bike_svg);
                } else {
                    carIcon.setVisibility(View.VISIBLE);
                    bikeIcon.setVisibility(View.GONE);
                    carIcon.setBackgroundResource(R.drawable.ic_car_svg_icon);
                }
            }
            // distances arrive in kilometres, converted to metres
            double startPoint = cumulativeTravelDistance.getStartToPickupDistance() * 1000.0;
            // Same conversion as the start distance, e.g. 0.75 becomes 750.0 before formatting.
            double endPoint = cumulativeTravelDistance.getDropToEndDistance() * 1000.0;
            // The wording of each label is left to getReadableDistance, which is called once per
            // distance with the metre value.
            String startDistance = GoogleMapUtilsv2.getReadableDistance(startPoint);
            startDistanceText.setText(startDistance);
            String endDistance = GoogleMapUtilsv2.getReadableDistance(endPoint);
            dropDistanceText.setText(endDistance);
        }
    }
}
