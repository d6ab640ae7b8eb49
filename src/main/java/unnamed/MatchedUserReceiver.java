/*
 * Completes a MatchedUser fetched for a ride invitation and hands it to the
 * HighAlertInvitationFragment it wraps. On success, the invitation's points, fare, pickup and drop
 * data are copied onto the user, the user is stored on the fragment, and the fragment's views are
 * initialized. On failure, the screen is closed, and for errors other than code 2704 the stored
 * notification is also deleted and the exception is reported.
 */
package unnamed;

import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.ridemgmt.HighAlertInvitationFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.GetMatchingUserRetrofit;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.result.QuickRideException;

public final class MatchedUserReceiver implements GetMatchingUserRetrofit.OnMatchedUserCallback {

    @Override
    public void receiveMatchedUser(MatchedUser matchedUser) {
        // Regular ride types also take the ride id, rider id and matched distance from the
        // invitation. The points and the pickup and drop fields set in this block are overwritten
        // by the unconditional assignments below, so only the id and distance values set here
        // survive.
        if ("RegularPassenger".equalsIgnoreCase(this.fragment.rideInvite.getRideType()) || "RegularRider".equalsIgnoreCase(this.fragment.rideInvite.getRideType())) {
            matchedUser.setRideid(this.fragment.rideInvite.getRideId());
            matchedUser.setUserid(this.fragment.rideInvite.getRiderId());
            matchedUser.setPickupLocationAddress(this.fragment.rideInvite.getPickupAddress());
            matchedUser.setPickupLocationLatitude(this.fragment.rideInvite.getPickupLatitude());
            matchedUser.setPickupLocationLongitude(this.fragment.rideInvite.getPickupLongitude());
            matchedUser.setDropLocationAddress(this.fragment.rideInvite.getDropAddress());
            matchedUser.setDropLocationLatitude(this.fragment.rideInvite.getDropLatitude());
            matchedUser.setDropLocationLongitude(this.fragment.rideInvite.getDropLongitude());
            matchedUser.setPickupTime(this.fragment.rideInvite.getPickupTime());
            matchedUser.setDropTime(this.fragment.rideInvite.getDropTime());
            matchedUser.setDistance(this.fragment.rideInvite.getMatchedDistance());
            matchedUser.setPoints(this.fragment.rideInvite.getPoints());
        }
        // Points and new fare are worked out from the invitation together with the fragment's own
        // ride type. This value replaces any points set in the regular-ride block.
        matchedUser.setPoints(RideViewUtils.getPointsFromRideInvitation(this.fragment.rideInvite, this.fragment.ride.getRideType()));
        matchedUser.setNewFare(RideViewUtils.getNewFareFromRideInvitation(this.fragment.rideInvite, this.fragment.ride.getRideType()));
        matchedUser.setFareChange(this.fragment.rideInvite.getFareChange());
        matchedUser.setPickupLocationAddress(this.fragment.rideInvite.getPickupAddress());
        matchedUser.setPickupLocationLatitude(this.fragment.rideInvite.getPickupLatitude());
        matchedUser.setPickupLocationLongitude(this.fragment.rideInvite.getPickupLongitude());
        matchedUser.setPickupTime(this.fragment.rideInvite.getPickupTime());
        // A non-zero pkTime on the invitation wins. Otherwise the pickup Date's milliseconds are
        // used. If pkTime is 0 and the pickup time is null, the user's pkTime is left unchanged.
        if (this.fragment.rideInvite.getPkTime() != 0) {
            matchedUser.setPkTime(this.fragment.rideInvite.getPkTime());
        } else if (this.fragment.rideInvite.getPickupTime() != null) {
            matchedUser.setPkTime(this.fragment.rideInvite.getPickupTime().getTime());
        }
        matchedUser.setDropTime(this.fragment.rideInvite.getDropTime());
        // Follows the same fallback order as the pickup time, using dpTime and then the drop Date.
        if (this.fragment.rideInvite.getDpTime() != 0) {
            matchedUser.setDpTime(this.fragment.rideInvite.getDpTime());
        } else if (this.fragment.rideInvite.getDropTime() != null) {
            matchedUser.setDpTime(this.fragment.rideInvite.getDropTime().getTime());
        }
        matchedUser.setDropLocationLatitude(this.fragment.rideInvite.getDropLatitude());
        matchedUser.setDropLocationLongitude(this.fragment.rideInvite.getDropLongitude());
        matchedUser.setDropLocationAddress(this.fragment.rideInvite.getDropAddress());
        // The user is fully filled in before being stored and before initializeViews runs.
        this.fragment.matchedUser = matchedUser;
        this.fragment.initializeViews();
        // The user is flagged as shown only after the views are initialized.
        if (!matchedUser.getShownAlready()) {
            matchedUser.setShownAlready(true);
        }
    }

    @Override
    public void receiveMatchedUserFailed(Throwable exception) {
        // Error code 2704 only closes the screen: the notification is kept and no error is
        // processed.
        if ((exception instanceof QuickRideException) && ((QuickRideException) exception).getError().getErrorCode() == 2704) {
            this.fragment.onBackPressed();
            return;
        }
        // For every other failure, the notification is deleted first, then the screen closes, then
        // the exception is passed to the shared error handling.
        NotificationStore.getInstance(this.fragment.activity).deleteNotification(this.fragment.notificationId);
        this.fragment.onBackPressed();
        ErrorProcessUtil.processException(this.fragment.activity, exception, false, null);
    }
    public final HighAlertInvitationFragment fragment;

    public MatchedUserReceiver(HighAlertInvitationFragment fragment) {
        this.fragment = fragment;
    }
}
