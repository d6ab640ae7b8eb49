package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideDetailViewBaseFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.RidePresentLocationGettingAsyncTask;
import com.syvitia.quickride.androidapp.util.GoogleMapUtilsv2;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.RideParticipantLocation;
import com.syvitia.quickride.util.DateUtils;

import java.util.Date;

/**
 * Handles a rider's live location on the shared-ride detail screen: the rider's vehicle is drawn
 * at it, labelled with the update time and the vehicle.
 */
public final class RidePresentLocationReceiver implements RidePresentLocationGettingAsyncTask.RidePresentLocationReceiver {
    public final MatchedUserSharedRideDetailViewBaseFragment fragment;
    public final MatchedRider rider;

    public RidePresentLocationReceiver(MatchedUserSharedRideDetailViewBaseFragment fragment, MatchedRider rider) {
        this.fragment = fragment;
        this.rider = rider;
    }

    @Override
    public void receivedRidePresentLocation(RideParticipantLocation riderLocation) {
        // No location, a finishing screen or a map not ready yet leaves the map as it is.
        if (riderLocation == null || fragment.activity == null || fragment.activity.isFinishing()) {
            return;
        }
        GoogleMap googleMap = fragment.googleMap;
        if (googleMap == null) {
            return;
        }
        // The label joins the parts that are present with " : ": time, vehicle number, make and
        // category.
        Date lastUpdate = riderLocation.getLastUpdateTime();
        String label = lastUpdate != null ? DateUtils.getTimeStringFromDateWithMeridianInSameLine(lastUpdate) : null;
        if (rider.getVehicleNumber() != null) {
            label = label != null ? label + " : " + rider.getVehicleNumber() : rider.getVehicleNumber();
        }
        if (rider.getVehicleMakeAndCategory() != null) {
            label = label != null ? label + " : " + rider.getVehicleMakeAndCategory() : rider.getVehicleMakeAndCategory();
        }
        // The rider is the user shown, so it is passed as both the rider and the shown user.
        GoogleMapUtilsv2.addVehicleImageToTheGoogleMap(googleMap, fragment.activity, riderLocation, rider, rider, label);
    }
}
