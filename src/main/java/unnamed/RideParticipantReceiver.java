/*
 * Receives a ride participant fetched for one ride status and merges it into the given ride detail
 * info. On success it computes the participant's pickup distance from the rider's start, adds or
 * updates the participant, deletes related invitations and notifies listeners. If the current user
 * is the rider, it handles the joined ride; it then removes the status from the cache's pending
 * map. On failure it stores the status as pending, then either starts a retry timer or registers a
 * network listener.
 */
package unnamed;

import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInviteCache;
import com.syvitia.quickride.androidapp.rideview.RideParticipantRetrievalRetrofit;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.RideParticipant;
import com.syvitia.quickride.domain.model.RideStatus;

public final class RideParticipantReceiver implements RideParticipantRetrievalRetrofit.RideParticipantDataReceiver {
    public final MyActiveRidesCache cache;
    public final RideDetailInfo rideInfo;
    public final RideStatus rideStatus;

    @Override
    public final void receiveRideParticipantInfo(RideParticipant rideParticipant) {
        // A null participant changes nothing, and the pending map is left as it was.
        if(rideParticipant == null) {
            return;
        }
        RideParticipant oldParticipant = this.rideInfo.getRideParticipant(rideParticipant.getUserId());
        // Distance from the rider ride's start to the participant's start point, computed with the
        // rider's route polyline. It is set on the incoming participant before the merge.
        double distanceFromRide = LocationClientUtils.getDistance(this.rideInfo.getRiderRide().getStartLatitude(), this.rideInfo.getRiderRide().getStartLongitude(), rideParticipant.getStartPoint().getLatitude(), rideParticipant.getStartPoint().getLongitude(), this.rideInfo.getRiderRide().getRoutePathPolyline());
        rideParticipant.setDistanceFromRiderStartToPickUp(distanceFromRide);
        // Participants are matched by user id: an unknown one is added, and an existing one is
        // updated in place from the new values.
        if (oldParticipant == null) {
            this.rideInfo.addNewParticipant(rideParticipant);
        } else {
            oldParticipant.updateWithValuesFromNewRideParticipant(rideParticipant);
        }
        // When no invite cache instance is returned, no invitation is deleted.
        RideInviteCache rideInviteCache = RideInviteCache.getInstanceIfExists();
        if (rideInviteCache != null) {
            rideInviteCache.deleteInvitationsOfRide("Passenger", rideParticipant.getRideId());
            Ride currentUserRide = this.rideInfo.getCurrentUserRide();
            if (currentUserRide instanceof PassengerRide) {
                PassengerRide passengerRide = (PassengerRide) currentUserRide;
                // A taxi ride id of 0 means none, so taxi invitations are deleted only for a
                // nonzero id.
                if (passengerRide.getTaxiRideId() != 0) {
                    rideInviteCache.deleteInvitationsOfRide("Taxi", passengerRide.getTaxiRideId());
                }
            }
        }
        MyActiveRidesCache.getRidesCacheInstance().notifyRideDetailInfoListeners(this.rideInfo);
        // Requires a positive joined ride id and a session user id that equals the rider ride's
        // user id in decimal text, ignoring case. The rider role is then passed along.
        if (this.rideStatus.getJoinedRideId() > 0 && SessionManager.getInstance().getUserId().equalsIgnoreCase(String.valueOf(this.rideInfo.getRiderRide().getUserId()))) {
            this.cache.handleJoinedRideDetail(this.rideStatus.getJoinedRideId(), this.rideStatus.getUserId(), "Rider");
        }
        synchronized(this) {
            // Undoes the entry that rideParticipantInfoRetrievalFailed adds for this ride id.
            this.cache.pendingParticipantStatuses.remove(this.rideStatus.getRideId());
            return;
        }
    }

    @Override
    public final void rideParticipantInfoRetrievalFailed(Throwable throwable) {
        synchronized(this.cache) {
            // The status stays keyed by ride id until a successful receive for the same ride
            // removes it.
            this.cache.pendingParticipantStatuses.put(this.rideStatus.getRideId(), this.rideStatus);
        }
        // The retry timer starts only for errors that are not ride conflicts and only while data
        // is available. A conflict error or no connection registers a network listener instead.
        if (!MyActiveRidesCache.isRideConflictError(throwable) && ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(this.cache.context)) {
          this.cache.startRetryTimer();
        } else {
          this.cache.registerNetworkListener();
        }
    }

    public RideParticipantReceiver(MyActiveRidesCache cache, RideDetailInfo rideDetailInfo, RideStatus rideStatus) {
        this.cache = cache;
        this.rideInfo = rideDetailInfo;
        this.rideStatus = rideStatus;
    }

}
