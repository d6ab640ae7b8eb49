/*
 * Handles the result of fetching the matched user for a rider invitation that a fragment is
 * responding to. On success it first checks that the user's current ride still exists. If the ride
 * is gone, it shows a ride-closed dialog and deletes the invitation's notification. Otherwise it
 * copies route details from the invitation into the matched user for regular rides and starts the
 * fare-change-and-invite flow with a callback that does nothing. On failure, error code 2704 sends
 * the fragment to its join-after-pickup confirmation, and other errors go to the shared error
 * processor.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideFareChangeRequestUtils;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.GetMatchingUserRetrofit;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.result.QuickRideException;

public final class RiderInvitationMatchedUserCallback
        implements GetMatchingUserRetrofit.OnMatchedUserCallback {
    public final RiderInvitationResponseFragment fragment;

    public RiderInvitationMatchedUserCallback(RiderInvitationResponseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void receiveMatchedUser(MatchedUser matchedRider) {
        // The ride is looked up from the invitation on every call, so a ride closed after the
        // invitation arrived is caught here.
        Ride currentRide = RiderInvitationResponseFragment.getCurrentUserRide(fragment.invite);
        if (currentRide == null) {
            QuickRideModalDialog.displayInfoDialog(RiderInvitationResponseFragment.getHostActivity(fragment), RiderInvitationResponseFragment.getParentActivity(fragment).getResources().getString(R.string.ride_closed), false,
                    new NoOpInfoDialogAction(), 0);

            // The notification for this invitation is removed so the closed ride is not offered
            // again.
            NotificationStore.getInstance(RiderInvitationResponseFragment.getRideActivity(fragment)).deleteNotification(RiderInvitationResponseFragment.getNotificationId(fragment));
            return;
        }

        //for regular rides, take pickup, drop, matched distance and match percentage from the invitation
        if ("RegularPassenger".equalsIgnoreCase(fragment.invite.getRideType())||"RegularRider".equalsIgnoreCase(fragment.invite.getRideType())) {
            matchedRider.setRideid(fragment.invite.getRideId());
            matchedRider.setUserid(fragment.invite.getRiderId());
            matchedRider.setPickupLocationAddress(fragment.invite.getPickupAddress());
            matchedRider.setPickupLocationLatitude(fragment.invite.getPickupLatitude());
            matchedRider.setPickupLocationLongitude(fragment.invite.getPickupLongitude());
            matchedRider.setPickupTime(fragment.invite.getPickupTime());
            // A non-zero stored pickup time in milliseconds wins; otherwise the Date's epoch
            // milliseconds are used, and if both are missing the matched user's value is left
            // unchanged.
            if (fragment.invite.getPkTime() != 0L) {
                matchedRider.setPkTime(fragment.invite.getPkTime());
            } else if (fragment.invite.getPickupTime() != null) {
                matchedRider.setPkTime(fragment.invite.getPickupTime().getTime());
            }
            matchedRider.setDropLocationAddress(fragment.invite.getDropAddress());
            matchedRider.setDropLocationLatitude(fragment.invite.getDropLatitude());
            matchedRider.setDropLocationLongitude(fragment.invite.getDropLongitude());
            matchedRider.setDropTime(fragment.invite.getDropTime());
            // Same precedence for the drop time as for pickup: stored milliseconds first, then the
            // Date.
            if (fragment.invite.getDpTime() != 0L) {
                matchedRider.setDpTime(fragment.invite.getDpTime());
            } else if (fragment.invite.getDropTime() != null) {
                matchedRider.setDpTime(fragment.invite.getDropTime().getTime());
            }
            matchedRider.setPoints(RideViewUtils.getPointsFromRideInvitation(fragment.invite,currentRide.getRideType()));
            matchedRider.setDistance(fragment.invite.getMatchedDistance());
            // Matched distance as a truncated percentage of the current ride's distance. For
            // example, 12.5 / 20 gives 62.5, which becomes 62, and 25 / 20 gives 125, which is
            // capped to 100. With a zero ride distance, a positive matched distance gives
            // Infinity, which casts to Integer.MAX_VALUE and is then capped to 100, while 0 / 0
            // gives NaN, which casts to 0.
            int percentile = (int) ((fragment.invite.getMatchedDistance() / currentRide.getDistance()) * 100.0);
            matchedRider.setMatchPercentage((percentile > 100) ? 100 : percentile);
        }
        // The casts require the fetched user to be a MatchedRider and the current ride to be a
        // PassengerRide, otherwise a ClassCastException is thrown. The no-op fare callback means
        // confirm and cancel trigger nothing further here.
        RideFareChangeRequestUtils.handleRequestFareChangeAndInvite((MatchedRider) matchedRider, RiderInvitationResponseFragment.getMatchActivity(fragment), (PassengerRide) currentRide,new NoOpFareChangeRequest());
    }

    @Override
    public final void receiveMatchedUserFailed(Throwable throwable) {
        // Only error code 2704 is diverted to the join-after-pickup confirmation; every other
        // failure, including non-QuickRide exceptions, goes to ErrorProcessUtil.
        if (throwable instanceof QuickRideException && ((QuickRideException) throwable).getError().getErrorCode() == 2704) {
            RiderInvitationResponseFragment.confirmJoinAfterPickup(fragment);
        } else {
            ErrorProcessUtil.processException(RiderInvitationResponseFragment.getResultActivity(fragment), throwable, true,null);
        }

    }
}
