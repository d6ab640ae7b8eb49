/*
 * Dialog listener that confirms a rider's pickup of a passenger. The primary action builds a ride
 * participant from the stored passenger id, name and ride id, and reads the rider ride's distance
 * from the active rides cache. It then runs the pickup service's validation and pickup with the
 * logged-in user's profile, and opens the rider's ride view. The secondary button and the checkbox
 * do nothing.
 */
package unnamed;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.rideview.otp.PickupPassengerByRiderService;
import com.syvitia.quickride.androidapp.rideview.rideexecution.RiderReachPickupPointResponseFragment;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideParticipant;

public final class PickupPassengerAction implements QuickRideModalDialog.ModelDialogActionListener {
    public final RiderReachPickupPointResponseFragment fragment;
    /**
     * Id of the passenger's own ride. It is separate from rideId, which identifies the rider's
     * ride.
     */
    public final long participantRideId;
    public final long rideId;
    public final String userName;
    public final long userId;

    public PickupPassengerAction(RiderReachPickupPointResponseFragment fragment, long userId, String userName, long participantRideId, long rideId) {
        this.fragment = fragment;
        this.userId = userId;
        this.userName = userName;
        this.participantRideId = participantRideId;
        this.rideId = rideId;
    }

    @Override
    public void doPrimaryAction() {
        RideParticipant rideParticipant = new RideParticipant();
        rideParticipant.setUserId(this.userId);
        rideParticipant.setName(this.userName);
        rideParticipant.setRideId(this.participantRideId);
        // The distance stays 0.0 when the rider ride is not found in the active rides cache.
        double distance = 0.0;
        Ride riderRide = MyActiveRidesCache.getRidesCacheInstance().getRiderRide(this.rideId);
        if (riderRide != null) {
            distance = riderRide.getDistance();
        }
        // The service is created and run at once, and its result is not checked, so navigation to
        // the ride view follows whatever the validation decides.
        new PickupPassengerByRiderService(rideParticipant, this.rideId, UserDataCache.getCacheInstance().getLoggedInUserProfile(), distance, RiderReachPickupPointResponseFragment.getActivityOf(this.fragment)).validateAndPickupPassenger();
        this.fragment.navigateToRideView(this.rideId);
    }

    @Override
    public void doSecondaryAction() {
    }

    @Override
    public void handleCheckBox(boolean checked) {
    }
}
